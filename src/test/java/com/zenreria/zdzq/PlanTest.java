/*
 * Tests the schedule screen. addPlan adds a plan through the top bar's dialog; the plan is saved
 * as a ScheduleModel row under the selected day and listed in the RecyclerView. The selected day
 * starts as today. pickDay changes it by invoking the CalendarView delegate's private day-selected
 * listener by reflection, and field() finds those private fields anywhere up the class chain.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.SchedufingActivity;
import com.zenreria.zdzq.entity.ScheduleModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Opens the add dialog, types text into its first EditText and presses 确定. The dialog is
     * returned so callers can check whether it closed.
     */
    private static Dialog addPlan(SchedufingActivity screen, String text) {
        screen.findViewById(R.id.topbar_right_btn).performClick();
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.first(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        TestSupport.click(dialog.getWindow().getDecorView(), "确定");
        return dialog;
    }

    @Test
    public void aPlanIsSavedUnderTheDayAndListedAtOnce() {
        SchedufingActivity screen = TestSupport.open(SchedufingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchedufingActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // With no plans saved, the list shows the 暂无数据 placeholder.
        assertTrue(TestSupport.rows(list).contains("暂无数据"));

        Dialog dialog = addPlan(screen, "背二十个单词");

        assertFalse(dialog.isShowing());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The row is the date, then the text, joined by spaces, and ends with rows()' trailing
        // space and newline.
        assertEquals(today + " 背二十个单词 \n", TestSupport.rows(list));
        List<ScheduleModel> saved = LitePal.findAll(ScheduleModel.class);
        assertEquals(1, saved.size());
        assertEquals(today, saved.get(0).date);
    }

    @Test
    public void emptyTextIsRefusedAndThePickedDayKeepsItsOwnPlans() throws Exception {
        SchedufingActivity screen = TestSupport.open(SchedufingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchedufingActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        addPlan(screen, "今天的计划");

        // Empty text is refused with a toast and the dialog stays open, so it is dismissed here by
        // hand.
        Dialog dialog = addPlan(screen, "");
        assertEquals("请填入计划内容", TestSupport.toast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Calendar months are zero-based, so month 2 is March and the day saved is 2024-03-05.
        pickDay(screen.findViewById(R.id.calendarView), 2024, 2, 5);
        // The newly picked day has none of today's plans, so the placeholder shows again.
        assertTrue(TestSupport.rows(list).contains("暂无数据"));
        addPlan(screen, "复习");
        assertEquals("2024-03-05 复习 \n", TestSupport.rows(list));
        assertEquals(1, LitePal.where("date = ?", "2024-03-05").find(ScheduleModel.class).size());
    }

    /** A tap on a day of the calendar reaches the view's day-selected listener. */
    private static void pickDay(CalendarView calendar, int year, int month, int day) throws Exception {
        // CalendarView keeps its working view in mDelegate, and the delegate's
        // mOnDaySelectedListener is what a tap on a day calls. Both are private platform fields,
        // read by name.
        Object delegate = field(calendar, "mDelegate");
        Object listener = field(delegate, "mOnDaySelectedListener");
        android.icu.util.Calendar picked = android.icu.util.Calendar.getInstance();
        picked.set(year, month, day);
        // Every method of the listener's first interface is invoked with the day picker view and
        // the picked date, so the loop relies on that interface having only the day-selected
        // callback.
        for (java.lang.reflect.Method method : listener.getClass().getInterfaces()[0].getMethods()) {
            method.setAccessible(true);
            method.invoke(listener, field(delegate, "mDayPickerView"), picked);
        }
        TestSupport.idle();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the object's class up through its superclasses and returns the first field
        // with this name, so fields declared in a parent class are found. When no class has the
        // field, NoSuchFieldException is thrown.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
