/*
 * Covers two translation screens against a local server whose addresses TestSupport.server sets.
 * The word screen loads a dictionary page into a WebView. The sentence screen shows a translation
 * and can speak it, caching the audio in tts_cache. Results arrive from background work, so checks
 * wait with TestSupport.await, which idles the main looper. Further cases show what an empty input
 * and a refused request leave on screen.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.ActivityTextTranslate;
import com.zenreria.zdzq.activty.TranslateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    @Test
    public void aWordIsLookedUpAndShownWithoutTheStrippedParts() throws Exception {
        try (StandInServer server = TestSupport.server(StandInServer.start())) {
            TranslateActivity screen = TestSupport.open(TranslateActivity.class, new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class));
            ((EditText) screen.findViewById(R.id.input)).setText("apple");
            screen.findViewById(R.id.start).performClick();

            // The result is read from the WebView's last loadDataWithBaseURL call, which carries
            // the page HTML.
            ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.result));
            // await returns as soon as any page has been loaded.
            TestSupport.await("the dictionary page", () -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // The page keeps the Chinese meaning.
            assertTrue(html, html.contains("苹果"));
            // It drops links, the "查看更多" text and the hysytab and anno markers. The HTML is the
            // failure message, so a failing run shows what remained.
            assertFalse(html, html.contains("href") || html.contains("查看更多") || html.contains("hysytab") || html.contains("anno"));
        }
    }

    @Test
    public void anEmptyWordShowsTheTipAndFetchesNothing() {
        TranslateActivity screen = TestSupport.open(TranslateActivity.class, new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class));
        // An empty box sets an error on the input field itself, and nothing is loaded into the
        // WebView.
        screen.findViewById(R.id.start).performClick();
        assertEquals("请输入英/汉字词句", ((EditText) screen.findViewById(R.id.input)).getError().toString());
        // getLastLoadDataWithBaseURL stays null when no page was ever loaded.
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.result)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aSentenceIsTranslatedToJapaneseShownAndSpoken() throws Exception {
        try (StandInServer server = TestSupport.server(StandInServer.start())) {
            // Players need a media duration to reach the playing state, and the listener records
            // each one.
            TestSupport.mediaLasts(1000);
            List<MediaPlayer> players = new ArrayList<>();
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
            ActivityTextTranslate screen = TestSupport.open(ActivityTextTranslate.class, new Intent(RuntimeEnvironment.getApplication(), ActivityTextTranslate.class));
            TextView result = screen.findViewById(R.id.tv_translate);
            ((EditText) screen.findViewById(R.id.et_translate)).setText("你好");
            screen.findViewById(R.id.start).performClick();
            // Translation finishes off the main thread, so the result view stays empty until it
            // arrives.
            TestSupport.await("the translation", () -> result.length() > 0);
            assertEquals("こんにちは", result.getText().toString());

            // Speaking the result leaves exactly one file in tts_cache once its player plays.
            screen.findViewById(R.id.startbf).performClick();
            File cache = new File(screen.getExternalFilesDir(null), "tts_cache");
            TestSupport.await("the spoken result", () -> !players.isEmpty() && players.get(0).isPlaying());
            assertEquals(1, cache.list().length);

            ((EditText) screen.findViewById(R.id.et_translate)).setText("");
            // With an empty input the result is cleared at once, with no wait.
            screen.findViewById(R.id.start).performClick();
            assertEquals("", result.getText().toString());
        }
    }

    @Test
    public void aRefusedSignIsToldAndLeavesTheResultAlone() throws Exception {
        // The server is started so that the translation request's sign is refused.
        try (StandInServer server = TestSupport.server(StandInServer.start("YOUR_API_KEY", "YOUR_SECRET_KEY", "YOUR_APP_ID", "another key"))) {
            ActivityTextTranslate screen = TestSupport.open(ActivityTextTranslate.class, new Intent(RuntimeEnvironment.getApplication(), ActivityTextTranslate.class));
            ((EditText) screen.findViewById(R.id.et_translate)).setText("你好");
            screen.findViewById(R.id.start).performClick();
            // The failure shows only as a toast, and the result text stays empty.
            TestSupport.await("the failure", () -> "翻译失败，请检查网络".equals(TestSupport.toast()));
            assertEquals("", ((TextView) screen.findViewById(R.id.tv_translate)).getText().toString());
        }
    }
}
