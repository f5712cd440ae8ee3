/*
 * Builds a list screen in code in which each row starts one screen of the app. Row titles and row
 * actions are kept in two parallel lists, both filled in onCreate through the add overloads. A tap
 * runs the action at the tapped position. Actions that need data, such as the first video or the
 * first oral sentence, load it when tapped, not when the list is built.
 */
package com.zenreria.zdzq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenreria.zdzq.activty.ActivityTextTranslate;
import com.zenreria.zdzq.activty.FocusRunningActivity;
import com.zenreria.zdzq.activty.HearingEnglishActivity;
import com.zenreria.zdzq.activty.ListeningExerciseActivity;
import com.zenreria.zdzq.activty.ReadingGoalActivity;
import com.zenreria.zdzq.activty.RecordActivity;
import com.zenreria.zdzq.activty.SchedufingActivity;
import com.zenreria.zdzq.activty.SearchActivity;
import com.zenreria.zdzq.activty.StatisticsActivity;
import com.zenreria.zdzq.activty.TranslateActivity;
import com.zenreria.zdzq.activty.VideoListActivity;
import com.zenreria.zdzq.activty.VideoPlayerActivity;
import com.zenreria.zdzq.activty.WeekReviewActivity;
import com.zenreria.zdzq.activty.WordActivity;
import com.zenreria.zdzq.activty.WordRecordActivity;
import com.zenreria.zdzq.activty.WordSearchActivity;
import com.zenreria.zdzq.entity.OralModel;
import com.zenreria.zdzq.entity.VideoModel;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import util.JsonLoader;

/**
 * Launcher: one row per screen, each opened with the extras that screen reads.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * titles[i] labels openers[i]; only add(String, Runnable) appends, and it appends to both
     * lists at once, so their indexes stay aligned.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Runnable> openers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows appear on screen in the order of these calls.
        add("每日计划", SchedufingActivity.class);
        add("英语单词", WordActivity.class, "type", "english", "title", "英语单词");
        add("日语单词", WordActivity.class, "type", "japanese", "title", "日语单词");
        add("单词搜索", WordSearchActivity.class);
        add("播放记录", WordRecordActivity.class);
        add("学习统计", StatisticsActivity.class);
        add("周复盘", WeekReviewActivity.class);
        add("读书计划", ReadingGoalActivity.class);
        // Written as a lambda because isShowSearch is a boolean extra, and the varargs overload
        // only puts strings.
        add("英语视频", () -> startActivity(intent(VideoListActivity.class, "type", "英语", "title", "英语视频")
                .putExtra("isShowSearch", true)));
        // Reads the first stored VideoModel when the row is tapped and passes it as a Serializable
        // extra.
        add("视频播放", () -> startActivity(intent(VideoPlayerActivity.class)
                .putExtra("video", LitePal.findAll(VideoModel.class).get(0))));
        add("英语听力列表", ListeningExerciseActivity.class, "type", "english", "title", "英语听力", "action", "listening");
        add("英语口语列表", ListeningExerciseActivity.class, "type", "english", "title", "英语口语", "action", "say");
        add("日语听力列表", ListeningExerciseActivity.class, "type", "japanese", "title", "日语听力", "action", "listening");
        add("日语口语列表", ListeningExerciseActivity.class, "type", "japanese", "title", "日语口语", "action", "say");
        addOral("英语听力", HearingEnglishActivity.class, "english");
        addOral("日语听力", HearingEnglishActivity.class, "japanese");
        addOral("英语口语", RecordActivity.class, "english");
        addOral("日语口语", RecordActivity.class, "japanese");
        add("题目搜索", SearchActivity.class);
        add("词典", TranslateActivity.class);
        add("文本翻译", ActivityTextTranslate.class);
        // Passes 25 and two label strings to FocusRunningActivity's start2.
        add("专注计时", () -> FocusRunningActivity.Companion.start2(this, 25, "学习", "英语"));

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        // position is the row index, and therefore the index into openers.
        list.setOnItemClickListener((parent, view, position, id) -> openers.get(position).run());
        setContentView(list);
    }

    private void add(String title, Runnable opener) {
        titles.add(title);
        openers.add(opener);
    }

    /**
     * Each varargs pair becomes a string extra; for example, "type", "english" lets the started
     * screen read getStringExtra("type") as "english".
     */
    private void add(String title, Class<?> screen, String... extras) {
        add(title, () -> startActivity(intent(screen, extras)));
    }

    /** Opens the screen with the first sentence of that language's oral list. */
    private void addOral(String title, Class<?> screen, String type) {
        add(title, () -> {
            // English sentences come from oral set "921" through JsonLoader, which App must
            // already have given its context; any other type uses OralModel's Japanese data.
            List<OralModel> sentences = type.equals("english")
                    ? JsonLoader.getInstance().loadJson(JsonLoader.getInstance().searchJson("921"))
                    : OralModel.Companion.getJapaneseData();
            // The type extra goes with the sentence so the screen can choose how to play it, as
            // HearingEnglishActivity does.
            startActivity(intent(screen, "type", type).putExtra("OralModel", sentences.get(0)));
        });
    }

    private Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(this, screen);
        // extras are read two at a time as key then value, so the array needs an even length; with
        // an odd length, extras[i + 1] throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }
}
