/*
 * Exercises SpeechHelper.speak. Text is synthesized through the token and TTS addresses set as
 * system properties, stored in tts_cache under the MD5 of the text, and played with MediaPlayer.
 * Failures reach the error callback and a toast, and a system TextToSpeech engine that reports
 * ready speaks instead. Created players are gathered by a ShadowMediaPlayer listener. SpeechHelper
 * is a single object, so its system-engine fields are reset by reflection before and after each
 * test.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;

import app.speech.SpeechHelper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every MediaPlayer created during the test, in creation order, filled by the listener set in
     * setUp.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Messages passed to speak's error callback.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Every media source reports a 1000 ms duration, so the shadow players can prepare and
        // reach the playing state.
        TestSupport.mediaLasts(1000);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Runs the @After reset here too, so the first test also starts without a system engine.
        forgetSystemTts();
    }

    /** SpeechHelper is one object for the whole run: each test starts it without a system engine. */
    @After
    public void forgetSystemTts() throws Exception {
        // systemTts becomes null and systemTtsReady false. field.set with a null receiver works
        // here only because both fields are static.
        for (String name : new String[] {"systemTts", "systemTtsReady"}) {
            Field field = SpeechHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("systemTts") ? null : false);
        }
    }

    private void speak(String text) {
        // The callback returns null because it is a Kotlin function type seen from Java, which
        // expects a Unit result.
        SpeechHelper.INSTANCE.speak(context, text, error -> {
            errors.add(error);
            return null;
        });
    }

    @Test
    public void textIsSynthesizedOnlineCachedAndPlayedFromTheCacheNextTime() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (StandInServer server = TestSupport.server(StandInServer.start())) {
            speak("你好，世界");
            // Synthesis runs off the main thread, so await idles the looper until the first player
            // exists and plays.
            TestSupport.await("the synthesized audio", () -> !players.isEmpty() && players.get(0).isPlaying());
            // The cache name is the MD5 of the UTF-8 text as 32 lowercase hex digits. %032x
            // restores leading zeros that BigInteger drops.
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("你好，世界".getBytes(StandardCharsets.UTF_8))));
            File cached = new File(new File(context.getExternalFilesDir(null), "tts_cache"), md5 + ".mp3");
            // The cached file starts with the RIFF header of WAV audio, despite its .mp3 name.
            assertEquals("RIFF", new String(Files.readAllBytes(cached.toPath()), 0, 4, StandardCharsets.US_ASCII));
            // The player reads the cache file rather than a network address.
            assertEquals(DataSource.toDataSource(cached.getAbsolutePath()), shadowOf(players.get(0)).getDataSource());
            // Kept so the test can check later that the second speak does not rewrite the file.
            long written = cached.lastModified();

            // With the server closed, the second speak can only succeed from the cache.
            server.close();
            speak("你好，世界");
            TestSupport.idle();
            // The toast reports playback, a second player opens the same file, its modification
            // time is unchanged and no error was reported.
            assertEquals("正在播放", TestSupport.toast());
            assertEquals(2, players.size());
            assertEquals(DataSource.toDataSource(cached.getAbsolutePath()), shadowOf(players.get(1)).getDataSource());
            assertEquals(written, cached.lastModified());
            assertTrue(errors.isEmpty());
        }
    }

    @Test
    public void aRefusedTokenReachesTheCallbackAndIsToldToTheUser() throws Exception {
        // The server is started with arguments under which the token request fails, as the single
        // error below shows.
        try (StandInServer server = TestSupport.server(StandInServer.start("another key", "another secret", "YOUR_APP_ID", "YOUR_APP_KEY"))) {
            speak("谢谢");
            TestSupport.await("the error", () -> !errors.isEmpty());
            // Only the token failure is reported, and only once. The user sees the network toast,
            // and no player is created.
            assertEquals(List.of("获取访问令牌失败"), errors);
            assertEquals("请检查网络，无法获取音频", TestSupport.toast());
            assertTrue(players.isEmpty());
        }
    }

    @Test
    public void audioCutOffMidwayIsNotKeptAsCached() throws Exception {
        // A local server whose /token answers a token and whose /tts announces 4000 bytes of
        // audio/wav, but writes 1000 and closes.
        HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/token", exchange -> {
            byte[] token = "{\"access_token\":\"t\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, token.length);
            exchange.getResponseBody().write(token);
            exchange.close();
        });
        cut.createContext("/tts", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            // Declaring 4000 bytes and closing after 1000 makes the client see a truncated body.
            exchange.sendResponseHeaders(200, 4000);
            exchange.getResponseBody().write(new byte[1000]);
            exchange.getResponseBody().flush();
            exchange.close();
        });
        cut.start();
        try {
            String base = "http://127.0.0.1:" + cut.getAddress().getPort();
            // Only the two speech addresses are pointed at this server.
            System.setProperty("speech.token.url", base + "/token");
            System.setProperty("speech.tts.url", base + "/tts");
            speak("断线");
            TestSupport.await("the error", () -> !errors.isEmpty());
            // The truncated download is reported as a synthesis failure and leaves no file. The
            // directory itself exists, since list() on a missing directory returns null.
            assertEquals(List.of("语音合成失败"), errors);
            assertEquals(0, new File(context.getExternalFilesDir(null), "tts_cache").list().length);
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            cut.stop(0);
        }
    }

    @Test
    public void aReadySystemEngineSpeaksInsteadOfTheOnlineService() throws Exception {
        // While the engine starts, the first text goes online only; the refused token ends that here.
        try (StandInServer server = TestSupport.server(StandInServer.start("another key", "another secret", "YOUR_APP_ID", "YOUR_APP_KEY"))) {
            // Marks Chinese (China) as available on the shadow engine, so a language check for it
            // succeeds.
            ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
            speak("早上好");
            // The first speak created the engine, and the test completes its init by hand with
            // SUCCESS.
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            // Finishing init does not replay the pending text on the engine.
            assertEquals("the engine does not say it a second time", null, shadowOf(engine).getLastSpokenText());
            // Waits until the first text's online attempt ends, so it cannot affect the next step.
            TestSupport.await("the online attempt of the first text", () -> !errors.isEmpty());

            speak("晚安");
            // Once the engine is ready, it speaks the text directly and no MediaPlayer is created.
            assertEquals("晚安", shadowOf(engine).getLastSpokenText());
            assertTrue(players.isEmpty());
        }
    }
}
