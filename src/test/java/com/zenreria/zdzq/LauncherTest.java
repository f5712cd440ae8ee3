/*
 * Checks the launcher list and the app's seed data. The first test clicks every launcher row in
 * order and summarises each started intent as the screen's simple class name, its sorted extra
 * keys and any type and action values. It opens each screen with TestSupport.open and compares the
 * summaries to one expected list, so adding, removing or reordering an entry changes this test.
 * The second test counts the LitePal rows seeded at start-up, then calls App.onCreate again.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenreria.zdzq.entity.AnswerModel;
import com.zenreria.zdzq.entity.OralModel;
import com.zenreria.zdzq.entity.VideoModel;
import com.zenreria.zdzq.entity.WordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void everyEntryOpensItsScreenWithTheExtrasItReads() throws Exception {
        TestSupport.mediaLasts(1000);
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        ListView entries = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < entries.getCount(); i++) {
            entries.performItemClick(null, i, i);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            // The regex strips everything up to the last dot, so ".activty.WordActivity" becomes
            // "WordActivity".
            String screen = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
            // TreeSet sorts the extra keys, giving a stable string such as [title, type] whatever
            // order the bundle holds them in.
            String extras = intent.getExtras() == null ? "" : new TreeSet<>(intent.getExtras().keySet()).toString();
            opened.add(screen + extras + (intent.hasExtra("type") ? intent.getStringExtra("type") : "")
                    + (intent.hasExtra("action") ? intent.getStringExtra("action") : ""));
            @SuppressWarnings("unchecked")
            Activity activity = TestSupport.open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            // A screen that finishes itself during setup fails here, with the message naming it.
            assertFalse(screen, activity.isFinishing());
        }
        assertEquals(List.of("SchedufingActivity", "WordActivity[title, type]english", "WordActivity[title, type]japanese",
                "WordSearchActivity", "WordRecordActivity", "StatisticsActivity", "WeekReviewActivity", "ReadingGoalActivity",
                "VideoListActivity[isShowSearch, title, type]英语", "VideoPlayerActivity[video]",
                "ListeningExerciseActivity[action, title, type]englishlistening", "ListeningExerciseActivity[action, title, type]englishsay",
                "ListeningExerciseActivity[action, title, type]japaneselistening", "ListeningExerciseActivity[action, title, type]japanesesay",
                "HearingEnglishActivity[OralModel, type]english", "HearingEnglishActivity[OralModel, type]japanese",
                "RecordActivity[OralModel, type]english", "RecordActivity[OralModel, type]japanese",
                "SearchActivity", "TranslateActivity", "ActivityTextTranslate",
                "FocusRunningActivity[focus_time, focus_type, second_tag]"), opened);
    }

    @Test
    public void seedRowsAreSavedOnceAndOralSetsLoad() {
        // The rows already exist before the test body runs, because Robolectric runs the
        // application's onCreate when it sets up the application.
        assertEquals(12, LitePal.findAll(WordModel.class).size());
        assertEquals(6, LitePal.findAll(VideoModel.class).size());
        assertEquals(4, LitePal.findAll(AnswerModel.class).size());
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(12, LitePal.findAll(WordModel.class).size());
        assertEquals(6, LitePal.where("type = ?", "英语").find(WordModel.class).size());
        // The set loaded with this key must hold 10 sentences and start with the same sentence
        // OralTest passes to its detail pages.
        List<OralModel> english = util.JsonLoader.getInstance().loadJson(util.JsonLoader.getInstance().searchJson("921"));
        assertEquals(10, english.size());
        assertEquals("Good morning.", english.get(0).getEn());
    }
}
