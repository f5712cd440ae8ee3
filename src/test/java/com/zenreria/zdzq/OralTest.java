/*
 * Tests the oral practice screens: the sentence lists, the listening page and the recording page,
 * all opened with oral() intents carrying type, title and action extras. setUp gives every media
 * source a length of 65 seconds and registers a create listener that appends each new MediaPlayer
 * to players, so tests can inspect the players the screens create themselves. Recording runs
 * against Robolectric's recorder shadow; FailingRecorder takes its place through @Config in one
 * test. The current take file and recorder of RecordActivity are private fields, read by
 * reflection.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.HearingEnglishActivity;
import com.zenreria.zdzq.activty.ListeningExerciseActivity;
import com.zenreria.zdzq.activty.RecordActivity;
import com.zenreria.zdzq.entity.OralModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class OralTest {
    /**
     * Filled in creation order by the listener set in setUp. JUnit builds a new instance for each
     * test method, so each test starts with an empty list.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * The sentence passed to both detail pages. Its English text is expected in R.id.lines and its
     * Chinese text in R.id.tv_translation.
     */
    private final OralModel sentence = new OralModel("9211", "早上好。", "Good morning.");

    @Before
    public void setUp() {
        // A length of 65,000 ms is why a recorded take is listed as 01:05.
        TestSupport.mediaLasts(65_000);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * The detail pages are built with a null action, which putExtra still stores under the key as
     * a null String.
     */
    private static Intent oral(Class<?> screen, String type, String action) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("type", type).putExtra("title", "口语").putExtra("action", action);
    }

    @Test
    public void theOralListsOpenListeningOrSpeakingWithTheTappedSentence() throws Exception {
        ListeningExerciseActivity english = TestSupport.open(ListeningExerciseActivity.class, oral(ListeningExerciseActivity.class, "english", "listening"));
        RecyclerView list = english.findViewById(R.id.recyclerview_english);
        // The English set is not ready right after setup, so the test waits until the adapter
        // reports 10 items before reading any rows.
        TestSupport.await("the English set", () -> list.getAdapter().getItemCount() == 10);
        // The first row shows the Chinese line, then the English one followed by a trailing space.
        assertTrue(TestSupport.rows(list).startsWith("早上好。\nGood morning. \n"));
        // With action listening, clicking the second row must open the listening page with that
        // row's sentence and the type extra.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(english).getNextStartedActivity();
        assertEquals(HearingEnglishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("How are you doing today?", ((OralModel) next.getSerializableExtra("OralModel")).getEn());
        assertEquals("english", next.getStringExtra("type"));

        ListeningExerciseActivity japanese = TestSupport.open(ListeningExerciseActivity.class, oral(ListeningExerciseActivity.class, "japanese", "say"));
        RecyclerView japaneseList = japanese.findViewById(R.id.recyclerview_japanese);
        // The Japanese set has its 100 items right after setup. rows() is called before
        // getChildAt(0) so the list lays out its children first.
        assertEquals(100, japaneseList.getAdapter().getItemCount());
        TestSupport.rows(japaneseList);
        japaneseList.getChildAt(0).performClick();
        next = shadowOf(japanese).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("はじめまして。", ((OralModel) next.getSerializableExtra("OralModel")).getEn());
        assertEquals("japanese", next.getStringExtra("type"));
    }

    @Test
    public void theListeningPageShowsTheSentenceAndPlaysItsSound() {
        HearingEnglishActivity screen = TestSupport.open(HearingEnglishActivity.class,
                oral(HearingEnglishActivity.class, "english", null).putExtra("OralModel", sentence));
        assertEquals("Good morning.", ((TextView) screen.findViewById(R.id.lines)).getText().toString());
        assertEquals("早上好。", ((TextView) screen.findViewById(R.id.tv_translation)).getText().toString());

        // The first click creates one player and starts it. The second click releases it, which
        // leaves the shadow in END.
        screen.findViewById(R.id.iv_play).performClick();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        screen.findViewById(R.id.iv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    private RecordActivity speaking() {
        return TestSupport.open(RecordActivity.class, oral(RecordActivity.class, "english", null).putExtra("OralModel", sentence));
    }

    @Test
    public void aTakeIsRecordedListedAndPlayedBack() throws Exception {
        // Both permissions are granted up front, so the start button records instead of asking for
        // them; aRefusedMicrophoneStartsNoRecording covers the case where they are refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordActivity screen = speaking();
        assertEquals("Good morning.", ((TextView) screen.findViewById(R.id.lines)).getText().toString());
        screen.findViewById(R.id.iv_play).performClick();
        TestSupport.idle();
        assertTrue("the sentence's sound plays", players.get(0).isPlaying());

        // The start button toggles through three states: the first click begins recording and
        // shows stop, the second pauses with the record_play icon, and the third resumes with
        // record_pause.
        ImageView start = screen.findViewById(R.id.start);
        start.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.stop).getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals("the start button pauses", R.mipmap.record_play, shadowOf(start.getDrawable()).getCreatedFromResId());
        start.performClick();
        assertEquals(R.mipmap.record_pause, shadowOf(start.getDrawable()).getCreatedFromResId());
        Field take = field("recordingFile");
        // The host has no microphone: the take's bytes are written as the recorder would.
        Files.write(((File) take.get(screen)).toPath(), new byte[3000]);
        screen.findViewById(R.id.stop).performClick();

        RecyclerView takes = screen.findViewById(R.id.rv2);
        String row = TestSupport.rows(takes);
        // The row holds the file name ending in .mp3, the 01:05 length, the size, and a yyyy/MM/dd
        // HH:mm time, followed by rows()' trailing space and newline.
        assertTrue(row, row.matches(".*\\.mp3 01:05 2kb \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d \n"));
        takes.getChildAt(0).performClick();
        // Playing a take uses the most recently created player, and a second click on the row must
        // end it.
        MediaPlayer playback = players.get(players.size() - 1);
        assertTrue(playback.isPlaying());
        TestSupport.rows(takes);
        takes.getChildAt(0).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playback).getState());

        // A new take is started and then cancelled. Cancelling must delete its file and leave only
        // the earlier take in the list.
        screen.findViewById(R.id.start).performClick();
        File discarded = (File) take.get(screen);
        Files.write(discarded.toPath(), new byte[10]);
        screen.findViewById(R.id.cancel).performClick();
        assertFalse(discarded.exists());
        assertEquals(1, takes.getAdapter().getItemCount());
    }

    /**
     * Reads a private field of RecordActivity by name, so renaming recordingFile or recorder there
     * breaks these tests.
     */
    private static Field field(String name) throws Exception {
        Field field = RecordActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The recorder of a device whose microphone may be busy, and that has no audio yet when stopped. */
    @Implements(MediaRecorder.class)
    public static class FailingRecorder extends ShadowMediaRecorder {
        /**
         * Static so the test can switch it between clicks, since the shadow instance is created by
         * Robolectric rather than by the test.
         */
        static boolean startFails;

        @Implementation
        @Override
        protected void start() {
            if (startFails) {
                throw new IllegalStateException("microphone busy");
            }
            super.start();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            throw new RuntimeException("stop failed");
        }
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void aFailingRecorderIsReleasedAndTheScreenCanRecordAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordActivity screen = speaking();
        View start = screen.findViewById(R.id.start);
        View stop = screen.findViewById(R.id.stop);
        // With start failing, the screen must toast the exception message and keep the stop button
        // hidden.
        FailingRecorder.startFails = true;
        start.performClick();
        assertEquals("录音失败: microphone busy", TestSupport.toast());
        assertEquals(View.GONE, stop.getVisibility());

        FailingRecorder.startFails = false;
        start.performClick();
        // The recorder is read right after start because each take gets its own recorder. After
        // the failing stop it must be released and stop hidden again.
        MediaRecorder recorder = (MediaRecorder) field("recorder").get(screen);
        stop.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
        assertEquals(View.GONE, stop.getVisibility());

        // A third take is cancelled: its file must be deleted, its recorder released, and start
        // left visible for another try.
        start.performClick();
        recorder = (MediaRecorder) field("recorder").get(screen);
        File discarded = (File) field("recordingFile").get(screen);
        Files.write(discarded.toPath(), new byte[10]);
        screen.findViewById(R.id.cancel).performClick();
        assertFalse(discarded.exists());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    @Test
    public void aRefusedMicrophoneStartsNoRecording() {
        // No permission is granted in this test, so the start click requests them. The test then
        // answers that request with both permissions denied.
        RecordActivity screen = speaking();
        screen.findViewById(R.id.start).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The results are passed straight to onRequestPermissionsResult with the request's own
        // code and permission names, as the system would deliver them.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertEquals("请求录音和存储权限:进行录音和保存录音文件", TestSupport.toast());
        assertEquals(View.GONE, screen.findViewById(R.id.stop).getVisibility());
    }
}
