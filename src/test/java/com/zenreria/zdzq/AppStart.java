/*
 * Drives the app end to end under Robolectric and asserts nothing. It starts a local StandInServer
 * and sets the speech, translate and dictionary address properties to that server's base URL
 * before any activity is created. It then walks the launcher list entry by entry: each click's
 * started intent names a screen class, which is built with that intent, and the screen's window is
 * rendered to a PNG once the main looper has been drained. The server stays open for the whole try
 * block, so every screen opened inside it can reach the server.
 */
package com.zenreria.zdzq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/**
 * The start command (see README), not a test: boots the app under Robolectric from its launcher,
 * with the stand-in server of stubs/ on 127.0.0.1 and the address settings pointed at it, prints
 * the launcher's entries, opens each one and writes screenshots to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The try-with-resources block closes the server after the last screenshot, and also when
        // any screen throws.
        try (StandInServer server = StandInServer.start()) {
            // Each property is baseUrl() with a fixed path appended, one property per service
            // address the app can be pointed at.
            System.setProperty("speech.token.url", server.baseUrl() + "/oauth/2.0/token");
            System.setProperty("speech.tts.url", server.baseUrl() + "/text2audio");
            System.setProperty("translate.url", server.baseUrl() + "/api/trans/vip/translate");
            System.setProperty("dict.url", server.baseUrl() + "/dict/");
            // The Robolectric host plays no real media: every source plays for a second.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

            // setupActivity takes the launcher through create, start and resume, so its list is
            // filled before it is read.
            MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
            screenshot(launcher, "launcher");
            // The list is taken as the first child of the content frame, which relies on the
            // launcher putting a ListView directly in as its content view.
            ListView entries = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("Launcher entries:");
            for (int i = 0; i < entries.getCount(); i++) {
                // A null view is enough for performItemClick to call the list's item-click
                // listener for position i. The shadow records the activity the listener starts
                // instead of launching it.
                entries.performItemClick(null, i, i);
                // getNextStartedActivity removes the recorded intent from the queue, so each pass
                // of the loop sees only the intent from its own click.
                Intent intent = shadowOf(launcher).getNextStartedActivity();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // The screen is built with the launcher's own intent, so it reads the same extras
                // it would get on a device.
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // This gives background work about 500 ms of real time. The main looper is drained
                // after each 50 ms, so anything posted to it runs before the screenshot.
                for (int wait = 0; wait < 10; wait++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The name is the 1-based position padded to two digits, followed by the class
                // name: entry 0 opening StatisticsActivity gives 01-StatisticsActivity.
                String name = String.format("%02d-%s", i + 1, screen.getSimpleName());
                screenshot(activity, name);
                System.out.printf("  %2d. %s -> %s (target/screenshots/%s.png)%n", i + 1, entries.getItemAtPosition(i), screen.getSimpleName(), name);
            }
        }
    }

    /**
     * Renders an activity's whole decor view to a 720x1280 PNG under target/screenshots, replacing
     * any earlier file of the same name.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 720x1280 px is the 360x640 dp qualifier at xhdpi's factor of 2. EXACTLY specs force that
        // size whatever size the window last had.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // mkdirs creates target/screenshots on the first call. Its false result on later calls is
        // ignored, because the directory already exists then.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
