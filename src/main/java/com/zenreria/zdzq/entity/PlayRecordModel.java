package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One word play, stored through LitePal: type is "english" or "japanese", date is "yyyy-MM-dd"
 * and content is the word.
 */
public class PlayRecordModel extends LitePalSupport {
    public String type, date, content;

    public PlayRecordModel(String type, String date, String content) {
        this.type = type;
        this.date = date;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}
