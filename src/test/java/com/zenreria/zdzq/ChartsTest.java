/*
 * Checks the statistics and week-review screens against rows saved through the LitePal entity
 * models before each screen opens. Every date is built relative to the current day with day(), so
 * the expectations hold on whichever day the tests run. series() flattens a chart's data sets into
 * label-plus-values strings, so each chart needs only one equality check. Screens are opened with
 * TestSupport.open, and the language picker is driven through ShadowDialog and TestSupport.click.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.StatisticsActivity;
import com.zenreria.zdzq.activty.WeekReviewActivity;
import com.zenreria.zdzq.entity.BacklogModel;
import com.zenreria.zdzq.entity.PlayRecordModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    /**
     * Returns the day shift days away from calendar, formatted as yyyy-MM-dd. The clone leaves the
     * caller's calendar untouched, and add rolls over month boundaries: shift -1 on the first of a
     * month gives the last day of the month before.
     */
    private static String day(Calendar calendar, int shift) {
        Calendar c = (Calendar) calendar.clone();
        c.add(Calendar.DAY_OF_MONTH, shift);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** Each data set's y values, labelled: "英语[0, 0, 0, 0, 0, 0, 2]". */
    private static List<String> series(ChartData<?> data) {
        List<String> series = new ArrayList<>();
        for (Object set : data.getDataSets()) {
            List<Integer> ys = new ArrayList<>();
            // Each y value is cast to int, so a count stored as 2.0 prints as 2, as the expected
            // strings require.
            for (Object entry : ((IDataSet<?>) set).getEntries()) {
                ys.add((int) ((Entry) entry).getY());
            }
            series.add(((IDataSet<?>) set).getLabel() + ys);
        }
        return series;
    }

    private static String text(StatisticsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsCountThePickedLanguageAndChartBothWeeks() {
        Calendar now = Calendar.getInstance();
        // There are three English plays, two today and one 20 days back, and one Japanese play
        // today. The old English record counts toward the total of 3 but falls outside the
        // seven-day series, whose last slot holds today's 2.
        new PlayRecordModel("english", day(now, 0), "apple").save();
        new PlayRecordModel("english", day(now, 0), "book").save();
        new PlayRecordModel("english", day(now, -20), "study").save();
        new PlayRecordModel("japanese", day(now, 0), "水").save();

        StatisticsActivity screen = TestSupport.open(StatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class));
        assertEquals("3", text(screen, R.id.tv2));
        assertEquals("2", text(screen, R.id.tv3));
        assertEquals("100%", text(screen, R.id.tv4));
        // Index 6 is today and index 0 is six days ago. Both charts carry one series per language,
        // even Japanese with its single record.
        List<String> expected = List.of("英语[0, 0, 0, 0, 0, 0, 2]", "日语[0, 0, 0, 0, 0, 0, 1]");
        assertEquals(expected, series(((BarChart) screen.findViewById(R.id.bar_chart)).getData()));
        assertEquals(expected, series(((LineChart) screen.findViewById(R.id.line_chart)).getData()));
        // Asking the x-axis formatter for slot 6 must give today's date in MM/dd form, matching
        // the last slot of the series.
        String label = ((BarChart) screen.findViewById(R.id.bar_chart)).getXAxis().getValueFormatter().getAxisLabel(6, null);
        assertEquals(new SimpleDateFormat("MM/dd", Locale.getDefault()).format(now.getTime()), label);

        screen.findViewById(R.id.btn1).performClick();
        TestSupport.idle();
        // The picker is the latest dialog shown after the click and the looper drain. Choosing 日语
        // must close it and recount for the single Japanese row, so both counts become 1.
        Dialog picker = ShadowDialog.getLatestDialog();
        TestSupport.click(picker.getWindow().getDecorView(), "日语");
        assertFalse(picker.isShowing());
        assertEquals("1", text(screen, R.id.tv2));
        assertEquals("1", text(screen, R.id.tv3));
    }

    @Test
    public void weekReviewCountsMondayToSundayAndTheDoneShare() {
        // Rewinds to this week's Monday. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
        // (d + 5) % 7 is the number of days since Monday: Wednesday (4) goes back 2, Monday (2)
        // goes back 0 and Sunday (1) goes back 6.
        Calendar monday = Calendar.getInstance();
        int dayOfWeek = monday.get(Calendar.DAY_OF_WEEK);
        monday.add(Calendar.DAY_OF_MONTH, -((dayOfWeek + 5) % 7));
        // Four tasks fall in this week (two on Monday, one on Wednesday, one on Sunday), and one
        // falls on the Sunday before and must be left out. Status "1" counts as done while "0" and
        // null do not, so 2 of 4 are done, shown as 50%.
        new BacklogModel(day(monday, 0), "08:00", "背单词", "1").save();
        new BacklogModel(day(monday, 0), "09:00", "听力", "0").save();
        new BacklogModel(day(monday, 2), "10:00", "口语", "1").save();
        new BacklogModel(day(monday, 6), "10:00", "阅读", null).save();
        new BacklogModel(day(monday, -1), "10:00", "上周", "1").save();

        WeekReviewActivity screen = TestSupport.open(WeekReviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeekReviewActivity.class));
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_total_tasks)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_completed_tasks)).getText().toString());
        assertEquals("50%", ((TextView) screen.findViewById(R.id.tv_completion_rate)).getText().toString());
        // There are seven slots from Monday to Sunday. Totals are 2 on Monday, 1 on Wednesday and
        // 1 on Sunday; done tasks are 1 on Monday and 1 on Wednesday.
        assertEquals(List.of("总任务[2, 0, 1, 0, 0, 0, 1]", "已完成[1, 0, 1, 0, 0, 0, 0]"),
                series(((LineChart) screen.findViewById(R.id.lineChart)).getData()));
    }
}
