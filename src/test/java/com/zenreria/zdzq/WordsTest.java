/*
 * Tests the word list, word search and play record screens. Tapping an English word plays audio
 * from a dictionary voice address. A Japanese word goes through speech synthesis and its cache. In
 * both cases a PlayRecordModel with the type, today's date and the word is stored and read back
 * with LitePal. The record screen lists the saved records or its empty row.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.WordActivity;
import com.zenreria.zdzq.activty.WordRecordActivity;
import com.zenreria.zdzq.activty.WordSearchActivity;
import com.zenreria.zdzq.entity.PlayRecordModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WordsTest {
    /**
     * Every MediaPlayer created in the test, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Today's date in the yyyy-MM-dd form the records are expected to carry.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    @Before
    public void setUp() {
        // A 60-second duration keeps the first player playing when the second tap arrives.
        TestSupport.mediaLasts(60_000);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static Intent words(String type) {
        // The "type" extra picks the word set, and the title is fixed.
        return new Intent(RuntimeEnvironment.getApplication(), WordActivity.class).putExtra("type", type).putExtra("title", "单词");
    }

    @Test
    public void tappingAnEnglishWordPlaysItsAudioAndRecordsThePlay() {
        WordActivity screen = TestSupport.open(WordActivity.class, words("english"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        String rows = TestSupport.rows(list);
        // The "english" set has six words, "apple n. 苹果" among them.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(rows.contains("apple n. 苹果"));
        // The word is the first token of the row text, since rows join visible TextViews with
        // spaces.
        String word = TestSupport.texts(list.getChildAt(0)).split(" ")[0];

        list.getChildAt(0).performClick();
        TestSupport.idle();

        assertEquals(1, players.size());
        // The source is the dictionary voice URL with type=2 and the word appended.
        assertEquals(DataSource.toDataSource("https://dict.youdao.com/dictvoice?type=2&audio=" + word),
                shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // One record, carrying the type, today's date and the word.
        List<PlayRecordModel> records = LitePal.findAll(PlayRecordModel.class);
        assertEquals(1, records.size());
        assertEquals("english", records.get(0).getType());
        assertEquals(today, records.get(0).getDate());
        assertEquals(word, records.get(0).content);

        // A tap while a word still plays releases that player (state END) and creates no new one,
        // but still adds a record.
        list.getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals("a tap while playing only stops", 1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(2, LitePal.findAll(PlayRecordModel.class).size());
    }

    @Test
    public void aJapaneseWordIsSpokenAndRecorded() throws Exception {
        try (StandInServer server = TestSupport.server(StandInServer.start())) {
            WordActivity screen = TestSupport.open(WordActivity.class, words("japanese"));
            RecyclerView list = screen.findViewById(R.id.recyclerview);
            // rows lays the list out, so its first child exists before it is read.
            TestSupport.rows(list);
            String word = TestSupport.texts(list.getChildAt(0)).split(" ")[0];
            list.getChildAt(0).performClick();

            File cache = new File(screen.getExternalFilesDir(null), "tts_cache");
            // The Japanese word is synthesized and cached: one file in tts_cache once its player
            // plays.
            TestSupport.await("the spoken word", () -> !players.isEmpty() && players.get(0).isPlaying());
            assertEquals(1, cache.list().length);
            assertEquals("japanese", LitePal.findAll(PlayRecordModel.class).get(0).getType());
            assertEquals(word, LitePal.findAll(PlayRecordModel.class).get(0).content);
        }
    }

    @Test
    public void wordSearchFindsByTitleAndTellsEmptyAndBlankApart() {
        WordSearchActivity screen = TestSupport.open(WordSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), WordSearchActivity.class));
        EditText box = screen.findViewById(R.id.et_search);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View empty = screen.findViewById(R.id.tv_no_result);

        // An empty box gives the prompt toast.
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键词", TestSupport.toast());

        // "zzz" matches nothing and shows the empty view.
        box.setText("zzz");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, empty.getVisibility());

        // "an" gives a single row, "language", shown as word, part of speech and meaning.
        box.setText("an");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("language n. 语言 \n", TestSupport.rows(list));

        // Tapping a search result records it as an English play.
        list.getChildAt(0).performClick();
        TestSupport.idle();
        assertEquals("english", LitePal.findAll(PlayRecordModel.class).get(0).getType());
        assertEquals("language", LitePal.findAll(PlayRecordModel.class).get(0).content);

        // Clearing the box empties the list without a click.
        box.setText("");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void playRecordsListEveryRecordOrTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordRecordActivity.class);
        RecyclerView list = TestSupport.open(WordRecordActivity.class, intent).findViewById(R.id.recyclerview);
        // With no records, the list shows its empty row.
        assertTrue(TestSupport.rows(list).contains("暂无数据"));

        new PlayRecordModel("english", "2025-01-02", "apple").save();
        new PlayRecordModel("japanese", "2025-01-03", "水").save();
        // The screen is opened again to read the saved records. Rows show content and date, in
        // saving order.
        list = TestSupport.open(WordRecordActivity.class, intent).findViewById(R.id.recyclerview);
        assertEquals("apple 2025-01-02 \n水 2025-01-03 \n", TestSupport.rows(list));
    }
}
