/*
 * Exercises the focus timer screen on Robolectric's paused main looper. start() opens the
 * launcher, lets FocusRunningActivity's companion fire the intent, and sets the activity up from
 * that intent. pass() then moves the looper's clock forward, so the countdown ticks without real
 * waiting. Sessions are read back by records(), which parses the JSON array stored in the
 * focus_time shared preferences, and only after the activity has been paused, stopped and
 * destroyed.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.FocusRunningActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {

    /**
     * The launcher serves as the context whose shadow captures the intent start2 fires. The
     * minutes, type and tag travel in that intent's extras.
     */
    private static ActivityController<FocusRunningActivity> start(int minutes) {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        FocusRunningActivity.Companion.start2(launcher, minutes, "阅读", "英语");
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(FocusRunningActivity.class, intent).setup();
    }

    private static void pass(int seconds) {
        // idleFor advances the looper's virtual clock and runs every task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(FocusRunningActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JSONArray records() throws Exception {
        // Defaults to an empty array when nothing has been saved, so a session that saved nothing
        // reads as length 0.
        return new JSONArray(RuntimeEnvironment.getApplication()
                .getSharedPreferences("focus_time", 0).getString("records", "[]"));
    }

    @Test
    public void aSessionShowsItsTypeCountsDownAndIsSavedOnceWhenItEnds() throws Exception {
        ActivityController<FocusRunningActivity> controller = start(2);
        FocusRunningActivity screen = controller.get();
        assertEquals("阅读", text(screen, R.id.focus_type_title));
        assertEquals("阅读", text(screen, R.id.tag_text));
        // Right after setup a two-minute session already reads one second less than 2:00.
        assertEquals("01:59", text(screen, R.id.time_text));

        // After 75 more seconds, 119 - 75 = 44 seconds remain (00:44) and one full minute has been
        // focused. The next 50 seconds exceed those 44, so the clock stops at 00:00 and the
        // completion toast shows.
        pass(75);
        assertEquals("00:44", text(screen, R.id.time_text));
        assertEquals("已专注 1分钟", text(screen, R.id.focused_minutes_text));
        pass(50);
        assertEquals("00:00", text(screen, R.id.time_text));
        assertEquals("专注时间已完成！", TestSupport.toast());
        controller.pause().stop().destroy();

        // Exactly one record of 2 minutes shows that completion and teardown together save the
        // session once.
        assertEquals(1, records().length());
        assertEquals(2, records().getJSONObject(0).getInt("minutes"));
    }

    @Test
    public void pauseHoldsTheClockAndGivingUpKeepsOnlyAFullMinute() throws Exception {
        // Giving up 30 seconds into a 5-minute session must leave no record, because less than a
        // whole minute has run.
        ActivityController<FocusRunningActivity> early = start(5);
        pass(30);
        giveUp(early.get());
        early.pause().stop().destroy();
        assertEquals("under a minute saves nothing", 0, records().length());

        ActivityController<FocusRunningActivity> controller = start(5);
        FocusRunningActivity screen = controller.get();
        pass(30);
        screen.findViewById(R.id.pause_button).performClick();
        assertEquals("继续", text(screen, R.id.pause_text));
        // While paused, 60 seconds pass and the clock holds at 04:29, that is 300 - 1 at start -
        // 30 running = 269 seconds.
        pass(60);
        assertEquals("04:29", text(screen, R.id.time_text));
        screen.findViewById(R.id.pause_button).performClick();
        assertEquals("暂停", text(screen, R.id.pause_text));
        pass(50);
        // As at start, resuming takes one second at once: 269 - 1 - 50 = 218 seconds, shown as
        // 03:38.
        assertEquals("03:38", text(screen, R.id.time_text));

        giveUp(screen);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // The session has run for more than one minute but less than two, so giving up saves 1,
        // counting whole minutes only.
        assertEquals(1, records().length());
        assertEquals(1, records().getJSONObject(0).getInt("minutes"));
    }

    /**
     * Clicks give up, drains the looper so the confirmation dialog is showing, then presses its
     * positive button. The second drain runs whatever the confirmation posts.
     */
    private static void giveUp(FocusRunningActivity screen) {
        screen.findViewById(R.id.give_up_button).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }
}
