/*
 * Builds study statistics from PlayRecordModel rows, whose date column holds "yyyy-MM-dd" strings
 * and whose type column holds "english" or "japanese". The text fields show the total count and
 * the count since this week's Monday for the language chosen by selectedTabIndex. A bar chart and
 * a line chart show daily counts for both languages over the last seven days, with x values 0 to 6
 * ending at today. Dates are compared as strings, which works because that format sorts in date
 * order. initViews sets up the charts before refreshStats first loads data.
 */
package com.zenreria.zdzq.activty;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import android.content.DialogInterface;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityStatisticsBinding;
import com.zenreria.zdzq.entity.PlayRecordModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.litepal.LitePal;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class StatisticsActivity extends AdActivity<ActivityStatisticsBinding> {

    /**
     * 0 means English and 1 means Japanese, matching the order of items in showTypePicker.
     */
    int selectedTabIndex = 0;

    /**
     * Maps a chart x value to a "MM/dd" label: offset 6 is today and offset 0 is six days ago. For
     * example, offset 4 gives the day before yesterday.
     */
    private String dayLabel(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset - 6);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return sdf.format(c.getTime());
    }

    /**
     * Loads every row of the type and counts them in memory, returning 0 if the result is null.
     */
    private int countRecordsByType(String type) {
        List<PlayRecordModel> records = LitePal.where("type = ?", type).find(PlayRecordModel.class);
        return records != null ? records.size() : 0;
    }

    /**
     * Returns a map from day string to per-language counts for today and the six days before. Each
     * day is seeded with zeros, so days with no records still have entries, and the query covers
     * only that string range.
     */
    private Map<String, Map<String, Integer>> buildWeeklyCounts() {
        Map<String, Map<String, Integer>> dateCounts = new HashMap<>();
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DAY_OF_MONTH, -6);
        // The time fields do not reach the query, because only the date part is formatted into
        // startDate and endDate.
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDate = sdf.format(startCal.getTime());
        String endDate = sdf.format(endCal.getTime());
        List<PlayRecordModel> list = LitePal.where("date >= ? and date <= ?", startDate, endDate)
                .find(PlayRecordModel.class);
        // The keys are built with the same offset arithmetic as dayLabel and the load methods, so
        // index i always refers to the same day everywhere.
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i - 6);
            // Both languages start at 0, so the increment below can read a count without checking
            // for null.
            Map<String, Integer> counts = new HashMap<String, Integer>() {{put("english", 0); put("japanese", 0);}};
            dateCounts.put(sdf.format(c.getTime()), counts);
        }
        if (list != null) {
            for (PlayRecordModel record : list) {
                String date = record.getDate();
                String type = record.getType();
                // Records dated outside the seeded week, or with any other type, are skipped.
                if (dateCounts.containsKey(date) && ("english".equals(type) || "japanese".equals(type))) {
                    int c = dateCounts.get(date).get(type);
                    dateCounts.get(date).put(type, c + 1);
                }
            }
        }
        return dateCounts;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; it is remapped so that Monday
     * is 1 and Sunday is 7, and Monday is found by stepping back dayOfWeek minus 1 days. For
     * example, Wednesday is 4, becomes 3, and steps back 2 days; Sunday is 1, becomes 7, and steps
     * back 6 days.
     */
    private int countThisWeekByType(String type) {
        Calendar today = Calendar.getInstance();
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) dayOfWeek = 7;
        else dayOfWeek -= 1;
        Calendar monday = (Calendar) today.clone();
        monday.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - 1));
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        Date startOfWeek = monday.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDate = sdf.format(startOfWeek);
        // Counts rows of the type whose date string is on or after Monday's; there is no upper
        // bound.
        List<PlayRecordModel> list = LitePal.where("type = ? and date >= ?", type, startDate)
                .find(PlayRecordModel.class);
        return list != null ? list.size() : 0;
    }

    private void setupBarChart() {
        BarChart barChart = binding.barChart;
        barChart.getDescription().setEnabled(false);
        barChart.setDrawValueAboveBar(true); barChart.setDrawGridBackground(false);
        barChart.setPinchZoom(false); barChart.setScaleEnabled(false); barChart.setTouchEnabled(true);
        Legend legend = barChart.getLegend(); legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); legend.setDrawInside(false);
        XAxis xAxis = barChart.getXAxis(); xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis on whole x values, so each label falls on one of the seven
        // day indexes.
        xAxis.setLabelCount(7); xAxis.setGranularity(1.0f);
        AxisBase yAxisLeft = barChart.getAxisLeft(); AxisBase yAxisRight = barChart.getAxisRight();
        // Both y axes start at zero so that bar heights and line points are measured from zero
        // counts.
        yAxisLeft.setDrawGridLines(true); yAxisRight.setDrawGridLines(false); yAxisLeft.setAxisMinimum(0f); yAxisRight.setAxisMinimum(0f);
        yAxisRight.setDrawLabels(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            // The x value is cast to int and turned into a date label, so x 6 shows today's
            // "MM/dd".
            @Override public String getAxisLabel(float value, AxisBase axis) { return dayLabel((int)value); }
        });
    }

    private void setupCharts() { setupBarChart(); setupLineChart(); }

    private void setupLineChart() {
        LineChart lineChart = binding.lineChart;
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false); lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false); lineChart.setTouchEnabled(true);
        Legend legend = lineChart.getLegend(); legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); legend.setDrawInside(false);
        XAxis xAxis = lineChart.getXAxis(); xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(7); xAxis.setGranularity(1.0f);
        AxisBase yAxisLeft = lineChart.getAxisLeft(); AxisBase yAxisRight = lineChart.getAxisRight();
        yAxisLeft.setDrawGridLines(true); yAxisRight.setDrawGridLines(false); yAxisLeft.setAxisMinimum(0f); yAxisRight.setAxisMinimum(0f);
        yAxisRight.setDrawLabels(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            // Same labelling as the bar chart, so both charts show identical day labels.
            @Override public String getAxisLabel(float value, AxisBase axis) { return dayLabel((int)value); }
        });
    }

    private void bindListeners() {
        binding.button1.setOnClickListener(this::onTypeClick);
    }

    private void onBackClick(View v) { finish(); }

    private void onTypeClick(View v) { showTypePicker(); }

    /**
     * Builds entries at x 0 to 6 for both languages from buildWeeklyCounts and draws them as
     * paired bars.
     */
    private void loadBarData() {
        BarChart barChart = binding.barChart;
        Map<String, Map<String, Integer>> dateCounts = buildWeeklyCounts();
        List<BarEntry> englishEntries = new ArrayList<>();
        List<BarEntry> japaneseEntries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance(); c.add(Calendar.DAY_OF_MONTH, i - 6);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
            // The containsKey checks fall back to 0 for a missing day or language.
            int englishCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("english") ? dateCounts.get(date).get("english") : 0;
            int japaneseCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("japanese") ? dateCounts.get(date).get("japanese") : 0;
            englishEntries.add(new BarEntry(i, englishCount));
            japaneseEntries.add(new BarEntry(i, japaneseCount));
        }
        BarDataSet englishSet = new BarDataSet(englishEntries, "英语"); englishSet.setColor(0xFF4CAF50);
        BarDataSet japaneseSet = new BarDataSet(japaneseEntries, "日语"); japaneseSet.setColor(0xFF2196F3);
        // With bar width 0.3, bar space 0.05 and group space 0.3 (from groupBars below), each
        // group is (0.3 + 0.05) × 2 + 0.3 = 1.0 wide. Seven groups starting at x 0 therefore fill
        // one x unit each.
        BarData barData = new BarData(englishSet, japaneseSet); barData.setBarWidth(0.3f);
        barChart.setData(barData); barChart.groupBars(0, 0.3f, 0.05f); barChart.invalidate();
    }

    /**
     * Plots the same seven daily counts as loadBarData, as smoothed cubic lines with point values
     * hidden.
     */
    private void loadLineData() {
        LineChart lineChart = binding.lineChart;
        // Runs its own query through buildWeeklyCounts instead of sharing the bar chart's map.
        Map<String, Map<String, Integer>> dateCounts = buildWeeklyCounts();
        List<Entry> englishEntries = new ArrayList<>();
        List<Entry> japaneseEntries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance(); c.add(Calendar.DAY_OF_MONTH, i - 6);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
            int englishCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("english") ? dateCounts.get(date).get("english") : 0;
            int japaneseCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("japanese") ? dateCounts.get(date).get("japanese") : 0;
            englishEntries.add(new Entry(i, englishCount));
            japaneseEntries.add(new Entry(i, japaneseCount));
        }
        LineDataSet englishSet = new LineDataSet(englishEntries, "英语"); englishSet.setColor(0xFF4CAF50);
        englishSet.setLineWidth(2f); englishSet.setCircleColor(0xFF4CAF50); englishSet.setCircleRadius(4f); englishSet.setDrawValues(false);
        englishSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineDataSet japaneseSet = new LineDataSet(japaneseEntries, "日语"); japaneseSet.setColor(0xFF2196F3);
        japaneseSet.setLineWidth(2f); japaneseSet.setCircleColor(0xFF2196F3); japaneseSet.setCircleRadius(4f); japaneseSet.setDrawValues(false);
        japaneseSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData lineData = new LineData(englishSet, japaneseSet);
        lineChart.setData(lineData); lineChart.invalidate();
    }

    private void refreshStats() {
        // Only index 0 means English; any other index means Japanese.
        String type = selectedTabIndex == 0 ? "english" : "japanese";
        int total = countRecordsByType(type);
        binding.textView2.setText(String.valueOf(total));
        int weekCount = countThisWeekByType(type);
        binding.textView3.setText(String.valueOf(weekCount));
        // Shows "0%" only when both counts are zero, and "100%" otherwise.
        binding.textView4.setText(total == 0 && weekCount == 0 ? "0%" : "100%");
        // Both charts are rebuilt on every refresh, although they always show both languages
        // whatever is selected.
        loadBarData();
        loadLineData();
    }

    @Override
    protected void initViews() {
        showBannerAd(binding.frame);
        binding.topBar.setTitle("我的学习统计");
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The charts are configured before refreshStats sets their data, and the type button is
        // wired last.
        setupCharts(); refreshStats(); bindListeners();
    }

    /**
     * Item positions match selectedTabIndex: 0 is "英语" and 1 is "日语". The current selection is
     * shown as checked.
     */
    public void showTypePicker() {
        final String[] listItems = new String[]{"英语","日语"};
        new QMUIDialog.CheckableDialogBuilder(context)
                .addItems(listItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new index is stored before refreshStats so that the re-query uses
                        // the chosen language.
                        selectedTabIndex = which; refreshStats(); dialog.dismiss();
                    }
                })
                .setCheckedIndex(selectedTabIndex)
                .show();
    }
}
