package com.zenreria.zdzq.activty;

import a2.b_2;
import a2.c_2;
import a2.o_2;
import a2.p_2;
import a2.q_2;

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

import z1.a_2;
import z1.e_2;
import z1.h_2;

/**
 * Play-record statistics. Totals and this-week counts are for the chosen language. Both charts
 * always show both languages over the last seven days, today included.
 */
public class StatisticsActivity extends AdActivity<ActivityStatisticsBinding> {

    /**
     * 0 selects english and 1 selects japanese, matching the order of listItems in showTypePicker.
     */
    int selectedTabIndex = 0;

    /**
     * Turns a chart x index 0..6 into an "MM/dd" label, with 6 being today. Offset 0 is six days
     * ago, and offset 4 is two days before today.
     */
    private String dayLabel(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset - 6);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return sdf.format(c.getTime());
    }

    private int countRecordsByType(String type) {
        List<PlayRecordModel> records = LitePal.where("type = ?", type).find(PlayRecordModel.class);
        return records != null ? records.size() : 0;
    }

    /**
     * Keys are "yyyy-MM-dd" strings for each of the last seven days. Every day is present with
     * english and japanese seeded to 0, even when it has no records.
     */
    private Map<String, Map<String, Integer>> buildWeeklyCounts() {
        Map<String, Map<String, Integer>> dateCounts = new HashMap<>();
        Calendar startCal = Calendar.getInstance();
        // Only the date part of these times is formatted, so the hour settings do not change the
        // window. Dates are compared as strings, which works because zero-padded yyyy-MM-dd sorts
        // in date order.
        startCal.add(Calendar.DAY_OF_MONTH, -6);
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
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i - 6);
            // Seeding both types with 0 makes the unboxing get in the increment below always find
            // a value.
            Map<String, Integer> counts = new HashMap<String, Integer>() {{put("english", 0); put("japanese", 0);}};
            dateCounts.put(sdf.format(c.getTime()), counts);
        }
        if (list != null) {
            for (PlayRecordModel record : list) {
                String date = record.getDate();
                String type = record.getType();
                // Records with an unlisted date or a type other than the two languages are
                // skipped.
                if (dateCounts.containsKey(date) && ("english".equals(type) || "japanese".equals(type))) {
                    int c = dateCounts.get(date).get(type);
                    dateCounts.get(date).put(type, c + 1);
                }
            }
        }
        return dateCounts;
    }

    private int countThisWeekByType(String type) {
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. This remaps it to Monday=1 through
        // Sunday=7. Wednesday is 4, which becomes 3, so monday steps back 2 days.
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
        // Counts every record of this type dated on or after that Monday. There is no upper date
        // bound.
        List<PlayRecordModel> list = LitePal.where("type = ? and date >= ?", type, startDate)
                .find(PlayRecordModel.class);
        return list != null ? list.size() : 0;
    }

    private void setupBarChart() {
        BarChart barChart = mBinding.barChart;
        barChart.getDescription().g(false);
        barChart.setDrawValueAboveBar(true); barChart.setDrawGridBackground(false);
        barChart.setPinchZoom(false); barChart.setScaleEnabled(false); barChart.setTouchEnabled(true);
        e_2 legend = barChart.getLegend(); legend.K(e_2.f_2.TOP); legend.I(e_2.d_2.RIGHT);
        legend.J(e_2.e_3.HORIZONTAL); legend.G(false);
        h_2 xAxis = barChart.getXAxis(); xAxis.P(h_2.a_2.BOTTOM); xAxis.F(false);
        xAxis.I(7); xAxis.H(1.0f);
        a_2 yAxisLeft = barChart.getAxisLeft(); a_2 yAxisRight = barChart.getAxisRight();
        yAxisLeft.F(true); yAxisRight.F(false); yAxisLeft.E(0f); yAxisRight.E(0f);
        yAxisRight.G(false);
        // The x value is the entry index 0..6 given in loadBarData, cast back to int for dayLabel.
        xAxis.L(new b2.e_2() {
            @Override public String a(float value, a_2 axis) { return dayLabel((int)value); }
        });
    }

    private void setupCharts() { setupBarChart(); setupLineChart(); }

    private void setupLineChart() {
        LineChart lineChart = mBinding.lineChart;
        lineChart.getDescription().g(false);
        lineChart.setDrawGridBackground(false); lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false); lineChart.setTouchEnabled(true);
        e_2 legend = lineChart.getLegend(); legend.K(e_2.f_2.TOP); legend.I(e_2.d_2.RIGHT);
        legend.J(e_2.e_3.HORIZONTAL); legend.G(false);
        h_2 xAxis = lineChart.getXAxis(); xAxis.P(h_2.a_2.BOTTOM); xAxis.F(false);
        xAxis.I(7); xAxis.H(1.0f);
        a_2 yAxisLeft = lineChart.getAxisLeft(); a_2 yAxisRight = lineChart.getAxisRight();
        yAxisLeft.F(true); yAxisRight.F(false); yAxisLeft.E(0f); yAxisRight.E(0f);
        yAxisRight.G(false);
        // Same index-to-label mapping as the bar chart, using the entries from loadLineData.
        xAxis.L(new b2.e_2() {
            @Override public String a(float value, a_2 axis) { return dayLabel((int)value); }
        });
    }

    private void bindListeners() {
        mBinding.button1.setOnClickListener(this::onTypeClick);
    }

    private void onBackClick(View v) { finish(); }

    private void onTypeClick(View v) { showTypePicker(); }

    private void loadBarData() {
        BarChart barChart = mBinding.barChart;
        Map<String, Map<String, Integer>> dateCounts = buildWeeklyCounts();
        List<c_2> englishEntries = new ArrayList<>();
        List<c_2> japaneseEntries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance(); c.add(Calendar.DAY_OF_MONTH, i - 6);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
            // The map is rebuilt from its own clock reading. The guards give 0 if the date string
            // here is not one of its keys.
            int englishCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("english") ? dateCounts.get(date).get("english") : 0;
            int japaneseCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("japanese") ? dateCounts.get(date).get("japanese") : 0;
            // x is the day index i, so entry i is labelled dayLabel(i).
            englishEntries.add(new c_2(i, englishCount));
            japaneseEntries.add(new c_2(i, japaneseCount));
        }
        b_2 englishSet = new b_2(englishEntries, "英语"); englishSet.T0(0xFF4CAF50);
        b_2 japaneseSet = new b_2(japaneseEntries, "日语"); japaneseSet.T0(0xFF2196F3);
        a2.a_2 barData = new a2.a_2(englishSet, japaneseSet); barData.w(0.3f);
        barChart.setData(barData); barChart.S(0, 0.2f, 0.05f); barChart.invalidate();
    }

    private void loadLineData() {
        LineChart lineChart = mBinding.lineChart;
        Map<String, Map<String, Integer>> dateCounts = buildWeeklyCounts();
        List<o_2> figureEntries = new ArrayList<>();
        List<o_2> basicEntries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance(); c.add(Calendar.DAY_OF_MONTH, i - 6);
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
            int englishCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("english") ? dateCounts.get(date).get("english") : 0;
            int japaneseCount = dateCounts.containsKey(date) && dateCounts.get(date).containsKey("japanese") ? dateCounts.get(date).get("japanese") : 0;
            figureEntries.add(new o_2(i, englishCount));
            basicEntries.add(new o_2(i, japaneseCount));
        }
        q_2 figureSet = new q_2(figureEntries, "英语"); figureSet.T0(0xFF4CAF50);
        figureSet.b1(2f); figureSet.d1(0xFF4CAF50); figureSet.f1(4f); figureSet.U0(false);
        figureSet.g1(q_2.a_2.CUBIC_BEZIER);
        q_2 basicSet = new q_2(basicEntries, "日语"); basicSet.T0(0xFF2196F3);
        basicSet.b1(2f); basicSet.d1(0xFF2196F3); basicSet.f1(4f); basicSet.U0(false);
        basicSet.g1(q_2.a_2.CUBIC_BEZIER);
        p_2 lineData = new p_2(figureSet, basicSet);
        lineChart.setData(lineData); lineChart.invalidate();
    }

    private void refreshStats() {
        // This string must match the type values stored in PlayRecordModel.
        String type = selectedTabIndex == 0 ? "english" : "japanese";
        int total = countRecordsByType(type);
        mBinding.textView2.setText(String.valueOf(total));
        int weekCount = countThisWeekByType(type);
        mBinding.textView3.setText(String.valueOf(weekCount));
        // Shows only two values: "0%" when both counts are zero, otherwise "100%".
        mBinding.textView4.setText(total == 0 && weekCount == 0 ? "0%" : "100%");
        loadBarData();
        loadLineData();
    }

    @Override
    protected void initViews() {
        showBannerAd(mBinding.frame);
        mBinding.topBar.o("我的学习统计");
        mBinding.topBar.h().setOnClickListener(this::onBackClick);
        // The charts are configured before refreshStats fills them with data.
        setupCharts(); refreshStats(); bindListeners();
    }

    public void showTypePicker() {
        final String[] listItems = new String[]{"英语","日语"};
        new QMUIDialog.a_2(mContext)
                .C(listItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index in listItems. All counters and both charts are
                        // reloaded, even though the charts show both languages either way.
                        selectedTabIndex = which; refreshStats(); dialog.dismiss();
                    }
                })
                .D(selectedTabIndex)
                .v();
    }
}
