/*
 * Shows a review of the current Monday-to-Sunday week: the task count per day, how many of those
 * are complete, and a completion percentage. initContent binds the views and configures the chart,
 * then loadStatistics builds the seven dates, queries BacklogModel rows once per date, and passes
 * the per-day lists to drawChart and the sums to showSummary. The dates and weekDays fields are
 * filled in step by fillWeekDates, so chart index i, dates.get(i) and weekDays[i] all refer to the
 * same day.
 */
package com.zenreria.zdzq.activty;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.github.mikephil.charting.charts.LineChart;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityWeekReviewBinding;
import com.zenreria.zdzq.entity.BacklogModel;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class WeekReviewActivity extends AdActivity<ActivityWeekReviewBinding> {

    private LineChart chart;
    private TextView totalText, doneText, percentText;

    /**
     * Must produce the same text as the stored date column, because loadStatistics matches rows
     * with an exact string comparison.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Locale.CHINA is fixed so that the weekday text has the prefix that fillWeekDates strips off;
     * under another locale the substring would cut a different character.
     */
    private SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.CHINA);
    /**
     * Holds the x-axis labels, with index 0 for Monday and 6 for Sunday.
     */
    private String[] weekDays = new String[7];
    /**
     * fillWeekDates appends to this list and never clears it, so it relies on being called only
     * once per activity instance.
     */
    private List<String> dates = new ArrayList<>();

    /**
     * bindViews has to run before setupChart and loadStatistics, because both read the chart and
     * text fields it assigns.
     */
    @Override
    protected void initContent() {
        binding.topBar.setTitle("周复盘");
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        showBannerAd(binding.frameLayout);
        bindViews();
        setupChart();
        loadStatistics();
    }

    private void bindViews() {
        chart = binding.lineChart;
        totalText = binding.tvTotalTasks;
        doneText = binding.tvCompletedTasks;
        percentText = binding.tvCompletionRate;
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Steps back to this week's Monday, then walks forward seven days. DAY_OF_WEEK counts Sunday
     * as 1, so offset is the day's position in a week that starts on Monday. For a Wednesday (4),
     * offset is 3 and the calendar moves back 2 days. For a Sunday, offset is 7 and it moves back
     * 6, so Sunday is treated as the end of the week.
     */
    private void fillWeekDates() {
        Calendar cal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_WEEK);
        int offset = (today == Calendar.SUNDAY ? 7 : today - 1);
        cal.add(Calendar.DATE, -(offset - 1));
        for (int i = 0; i < 7; i++) {
            Date d = cal.getTime();
            dates.add(dateFormat.format(d));
            String fullName = weekdayFormat.format(d);
            // Keeps the Chinese short weekday name minus its first character: "周一" gives "一".
            weekDays[i] = fullName.substring(1);
            cal.add(Calendar.DATE, 1);
        }
    }

    /**
     * Sets up a fixed, non-zoomable chart with no legend or description. Dragging stays enabled.
     * The x-axis labels themselves are assigned later in drawChart.
     */
    private void setupChart() {
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps the x labels on whole indexes, so each label falls on a single
        // day. On the y-axis the same setting stops fractional task counts from showing.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getResources().getColor(R.color.black));

        YAxis leftAxis = chart.getAxisLeft();
        // Counts cannot be negative, so the axis is pinned at 0 even when every day is empty.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setLabelCount(5);
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(getResources().getColor(R.color.black));

        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Runs one query for each of the seven dates. A null result is counted as zero tasks. The
     * totals and completed counts for each day are appended in date order, so list index i lines
     * up with chart x value i.
     */
    private void loadStatistics() {
        fillWeekDates();
        List<Integer> counts = new ArrayList<>();
        List<Integer> completedCounts = new ArrayList<>();
        int totalSum = 0, completedSum = 0;

        for (String date : dates) {
            List<BacklogModel> list = LitePal
                    .where("date = ?", date)
                    .find(BacklogModel.class);
            int size = list != null ? list.size() : 0;
            int completed = 0;
            if (list != null) {
                for (BacklogModel b : list) {
                    // Only the string "1" counts as complete. Calling equals on the literal also
                    // treats a null flag as not complete.
                    if ("1".equals(b.getIsComplete())) {
                        completed++;
                    }
                }
            }
            counts.add(size);
            completedCounts.add(completed);
            totalSum += size;
            completedSum += completed;
        }

        showSummary(totalSum, completedSum);
        drawChart(counts, completedCounts);
    }

    /**
     * Draws two smoothed lines on the same x indexes: total tasks in the primary color and
     * completed tasks in the accent color. Point values are hidden, so the only numbers shown are
     * the summary text views.
     */
    private void drawChart(List<Integer> totals, List<Integer> completedCounts) {
        // 总任务数据
        List<Entry> totalEntries = new ArrayList<>();
        for (int i = 0; i < totals.size(); i++) {
            totalEntries.add(new Entry(i, totals.get(i)));
        }
        LineDataSet totalSet = new LineDataSet(totalEntries, "总任务");
        totalSet.setColor(getResources().getColor(R.color.colorPrimary));
        totalSet.setLineWidth(2f);
        totalSet.setCircleColor(getResources().getColor(R.color.colorPrimary));
        totalSet.setCircleRadius(4f);
        totalSet.setCircleHoleRadius(2f);
        totalSet.setDrawValues(false);
        totalSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // 已完成数据
        List<Entry> completedEntries = new ArrayList<>();
        for (int i = 0; i < completedCounts.size(); i++) {
            completedEntries.add(new Entry(i, completedCounts.get(i)));
        }
        LineDataSet completedSet = new LineDataSet(completedEntries, "已完成");
        completedSet.setColor(getResources().getColor(R.color.colorAccent));
        completedSet.setLineWidth(2f);
        completedSet.setCircleColor(getResources().getColor(R.color.colorAccent));
        completedSet.setCircleRadius(4f);
        completedSet.setCircleHoleRadius(2f);
        completedSet.setDrawValues(false);
        completedSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // 组装折线数据
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(totalSet);
        dataSets.add(completedSet);
        LineData lineData = new LineData(dataSets);

        chart.setData(lineData);
        // Turns an x value back into a weekday label. Any value outside 0–6 gets an empty label,
        // so extra axis ticks show no text.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                if (i >= 0 && i < weekDays.length) {
                    return weekDays[i];
                }
                return "";
            }
        });
        chart.invalidate();
    }

    private void showSummary(int total, int completed) {
        // 显示数量
        totalText.setText(String.valueOf(total));
        doneText.setText(String.valueOf(completed));
        // Integer division rounds down. For example, 2 of 3 gives 200 / 3 = 66%, and a week with
        // no tasks shows 0% instead of dividing by zero.
        int pct = total > 0 ? (completed * 100 / total) : 0;
        percentText.setText(pct + "%");
    }

}
