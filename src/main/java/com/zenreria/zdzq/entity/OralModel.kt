/*
 * Holds short phrase records and two fixed lists of them. Each OralModel carries an id, a Chinese
 * text in zh and a second text in en, and implements Serializable so instances can go through Java
 * serialization. The companion object exposes two lists. The data list has twenty-six
 * single-letter entries made with the one-argument constructor. The japaneseData list has one
 * hundred Chinese and Japanese phrase pairs made with the three-argument constructor. Both are
 * getters that build a new list on every read, so callers never share a list instance and nothing
 * is cached.
 */
package com.zenreria.zdzq.entity

import java.io.Serializable

/**
 * There is no primary constructor, only two secondary ones, so each constructor must assign all
 * three val fields itself; Kotlin rejects any constructor path that leaves a val unassigned.
 */
class OralModel : Serializable {
    /**
     * Kept as a string rather than a number. The japaneseData ids run from "1" to "100", so any
     * ordering by id is lexicographic and puts "10" before "2".
     */
    val id: String
    /**
     * Chinese text; it is an empty string for every entry built with the one-argument constructor.
     */
    val zh: String
    /**
     * Text paired with zh. In japaneseData it holds the Japanese phrase, and in data it holds one
     * lowercase letter.
     */
    val en: String

    /**
     * Builds an entry with only en set. Both id and zh become empty strings, so entries made this
     * way cannot be told apart by id. Every item of data is made this way.
     */
    constructor(en: String) {
        this.id = ""
        this.zh = ""
        this.en = en
    }

    /**
     * Full form, used for each japaneseData entry. Nothing here checks that id is unique or that
     * any string is non-empty.
     */
    constructor(id: String, zh: String, en: String) {
        this.id = id
        this.zh = zh
        this.en = en
    }


    /**
     * Members are read as OralModel.data and OralModel.japaneseData without creating an instance.
     */
    companion object {

        /**
         * Computed property with no backing field. Each access runs the getter and allocates a
         * fresh read-only list of 26 new objects. OralModel does not override equals, so elements
         * from two separate reads compare unequal even when their letters match.
         */
        val data: List<OralModel>
            get() {
                // Letters run from a to z in order, so index 0 holds "a" and index 25 holds "z".
                return listOf(
                    OralModel("a"),
                    OralModel("b"),
                    OralModel("c"),
                    OralModel("d"),
                    OralModel("e"),
                    OralModel("f"),
                    OralModel("g"),
                    OralModel("h"),
                    OralModel("i"),
                    OralModel("j"),
                    OralModel("k"),
                    OralModel("l"),
                    OralModel("m"),
                    OralModel("n"),
                    OralModel("o"),
                    OralModel("p"),
                    OralModel("q"),
                    OralModel("r"),
                    OralModel("s"),
                    OralModel("t"),
                    OralModel("u"),
                    OralModel("v"),
                    OralModel("w"),
                    OralModel("x"),
                    OralModel("y"),
                    OralModel("z")
                )
            }
        /**
         * Expression-bodied getter that is also rebuilt on each read. Its 100 entries carry string
         * ids that match their one-based position, so index 0 has id "1" and index 99 has id
         * "100".
         */
        val japaneseData: List<OralModel>
            get() =
                listOf(
                    OralModel("1", "初次见面。", "はじめまして。"),
                    OralModel("2", "请多关照。", "どうぞよろしくお願いします。"),
                    OralModel("3", "早上好！", "おはようございます。"),
                    OralModel("4", "你好！", "こんにちは。"),
                    OralModel("5", "晚上好！", "こんばんは。"),
                    OralModel("6", "晚安。", "おやすみなさい。"),
                    OralModel("7", "谢谢。", "ありがとうございます。"),
                    OralModel("8", "不客气。", "どういたしまして。"),
                    OralModel("9", "对不起。", "すみません。"),
                    OralModel("10", "没关系。", "大丈夫です。"),
                    OralModel("11", "是的。", "はい。"),
                    OralModel("12", "不是。", "いいえ。"),
                    OralModel("13", "我明白了。", "わかりました。"),
                    OralModel("14", "我不明白。", "わかりません。"),
                    OralModel("15", "请再说一遍。", "もう一度お願いします。"),
                    OralModel("16", "你叫什么名字？", "お名前は何と言いますか？"),
                    OralModel("17", "我叫中岛太郎。", "私は中島太郎と申します。"),
                    OralModel("18", "我是中国人。", "私は中国人です。"),
                    OralModel("19", "你是日本人吗？", "あなたは日本人ですか？"),
                    OralModel("20", "这位是谁？", "あのかたはどなたですか？"),
                    OralModel("21", "这是我的朋友小王。", "こちらは友人の王さんです。"),
                    OralModel("22", "今天天气真好啊！", "いい天気ですね！"),
                    OralModel("23", "今天几月几号？", "今日は何月何日ですか？"),
                    OralModel("24", "今天是11月5日。", "今日は11月5日です。"),
                    OralModel("25", "今天是星期几？", "今日は何曜日ですか？"),
                    OralModel("26", "你的生日是什么时候？", "あなたの誕生日はいつですか？"),
                    OralModel("27", "你什么时候来北京的？", "あなたはいつ北京に来たのですか？"),
                    OralModel("28", "现在在哪儿学习？", "今どこで勉強していますか？"),
                    OralModel("29", "你的专业是什么？", "あなたの専攻は何ですか？"),
                    OralModel("30", "今天能见到您很高兴。", "今日お会いできて嬉しいです。"),
                    OralModel("31", "欢迎光临。", "いらっしゃいませ。"),
                    OralModel("32", "请进。", "お入りください。"),
                    OralModel("33", "告辞了。", "失礼します。"),
                    OralModel("34", "再见。", "さようなら。"),
                    OralModel("35", "明天见。", "また明日。"),
                    OralModel("36", "一会儿见。", "ではまた。"),
                    OralModel("37", "我开动了。", "いただきます。"),
                    OralModel("38", "我吃饱了。", "ごちそうさまでした。"),
                    OralModel("39", "好吃吗？", "おいしいですか？"),
                    OralModel("40", "很好吃。", "とてもおいしいです。"),
                    OralModel("41", "请给我这个。", "これをください。"),
                    OralModel("42", "多少钱？", "いくらですか？"),
                    OralModel("43", "太贵了。", "高すぎます。"),
                    OralModel("44", "能便宜点吗？", "安くできますか？"),
                    OralModel("45", "这是什么？", "これは何ですか？"),
                    OralModel("46", "那是什么？", "それは何ですか？"),
                    OralModel("47", "在哪里？", "どこですか？"),
                    OralModel("48", "什么时候？", "いつですか？"),
                    OralModel("49", "谁？", "誰ですか？"),
                    OralModel("50", "为什么？", "なぜですか？"),
                    OralModel("51", "怎么了？", "どうしましたか？"),
                    OralModel("52", "怎么办？", "どうしましょうか？"),
                    OralModel("53", "怎么样？", "どうですか？"),
                    OralModel("54", "很好。", "いいです。"),
                    OralModel("55", "不行。", "だめです。"),
                    OralModel("56", "可以吗？", "いいですか？"),
                    OralModel("57", "不可以。", "いけません。"),
                    OralModel("58", "我知道了。", "知りました。"),
                    OralModel("59", "我不知道。", "知りません。"),
                    OralModel("60", "有。", "あります。"),
                    OralModel("61", "没有。", "ありません。"),
                    OralModel("62", "能帮我一下吗？", "手伝ってくれませんか？"),
                    OralModel("63", "请多保重。", "お大事に。"),
                    OralModel("64", "恭喜！", "おめでとう！"),
                    OralModel("65", "生日快乐！", "お誕生日おめでとう！"),
                    OralModel("66", "新年快乐！", "あけましておめでとう。"),
                    OralModel("67", "加油！", "頑張って！"),
                    OralModel("68", "小心点。", "気をつけて。"),
                    OralModel("69", "慢慢来。", "ゆっくりでいいよ。"),
                    OralModel("70", "别着急！", "あわてないで！"),
                    OralModel("71", "快点！", "早く！"),
                    OralModel("72", "等一下。", "ちょっと待って。"),
                    OralModel("73", "走吧。", "行こう。"),
                    OralModel("74", "我回来了。", "ただいま。"),
                    OralModel("75", "你回来啦。", "おかえりなさい。"),
                    OralModel("76", "我出去一下。", "行ってきます。"),
                    OralModel("77", "你走好。", "行ってらっしゃい。"),
                    OralModel("78", "欢迎回来。", "おかえり。"),
                    OralModel("79", "好久不见。", "お久しぶりですね。"),
                    OralModel("80", "身体好吗？", "お元気ですか？"),
                    OralModel("81", "托您的福，很好。", "おかげさまで元気です。"),
                    OralModel("82", "旅途顺利吗？", "途中はどうでしたか？"),
                    OralModel("83", "很顺利。", "順調でした。"),
                    OralModel("84", "肚子饿了吗？", "お腹空いた？"),
                    OralModel("85", "口渴了。", "喉が渇いた。"),
                    OralModel("86", "好累啊。", "疲れた。"),
                    OralModel("87", "好困。", "眠い。"),
                    OralModel("88", "好热。", "暑い。"),
                    OralModel("89", "好冷。", "寒い。"),
                    OralModel("90", "好疼！", "痛い！"),
                    OralModel("91", "好开心！", "楽しい！"),
                    OralModel("92", "好无聊。", "つまらない。"),
                    OralModel("93", "好可怕。", "怖い。"),
                    OralModel("94", "好漂亮！", "きれい！"),
                    OralModel("95", "好厉害！", "すごい！"),
                    OralModel("96", "真遗憾。", "残念です。"),
                    OralModel("97", "难以置信。", "信じられない。"),
                    OralModel("98", "真的吗？", "本当ですか？"),
                    OralModel("99", "开玩笑的吧？", "冗談でしょう？"),
                    OralModel("100", "祝你旅行愉快！", "よいご旅行を。")
                )
    }
}
