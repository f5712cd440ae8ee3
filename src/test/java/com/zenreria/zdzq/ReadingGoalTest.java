/*
 * Tests the reading goal screen. save() types a goal, clicks save and returns the toast that
 * follows, and the stored goal is read back through ReadingGoalPrefs for a given year. A valid
 * save keeps the page open until 1.5 seconds of looper time pass, then the page finishes.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.speech.ReadingGoalPrefs;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.ReadingGoalActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingGoalTest {

    private static ReadingGoalActivity open() {
        return TestSupport.open(ReadingGoalActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReadingGoalActivity.class));
    }

    /**
     * The looper is drained after the click so the toast has been shown before it is read.
     */
    private static String save(ReadingGoalActivity screen, String goal) {
        ((EditText) screen.findViewById(R.id.et_book_goal)).setText(goal);
        screen.findViewById(R.id.btn_save).performClick();
        TestSupport.idle();
        return TestSupport.toast();
    }

    @Test
    public void aValidGoalIsSavedForTheYearAndThePageCloses() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ReadingGoalActivity screen = open();
        assertEquals(year + "年读书计划", ((TextView) screen.findViewById(R.id.tv_year_label)).getText().toString());
        // With nothing saved for the year, the field shows 50.
        assertEquals("50", ((EditText) screen.findViewById(R.id.et_book_goal)).getText().toString());

        assertEquals("保存成功", save(screen, "30"));
        assertEquals(30, new ReadingGoalPrefs(screen).getTargetBooks(year));
        assertFalse(screen.isFinishing());
        // The page is still open right after saving and finishes only once 1.5 seconds of looper
        // time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
        assertEquals("30", ((EditText) open().findViewById(R.id.et_book_goal)).getText().toString());
    }

    @Test
    public void emptyNonNumberAndOutOfRangeGoalsAreRejected() {
        ReadingGoalActivity screen = open();
        // Each kind of bad input gets its own toast: spaces only, text that is not a number, a
        // value below 1, and a value above 10000. 10000 itself is accepted.
        assertEquals("请输入目标数量", save(screen, " "));
        assertEquals("请输入有效的数字", save(screen, "12本"));
        assertEquals("目标数量必须大于0", save(screen, "0"));
        assertEquals("目标数量不能超过10000", save(screen, "10001"));
        assertEquals("保存成功", save(screen, "10000"));
        // The year 1999 was never saved, so it still reads the default of 50.
        assertEquals(50, new ReadingGoalPrefs(screen).getTargetBooks(1999));
    }
}
