// Stand-in for MPAndroidChart's BarChart, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private boolean drawValueAboveBar = true;
    /** Layout from groupBars: drawn centre x per [data set][entry index]; null when not grouped. */
    private float[][] groupedX;
    private float groupFromX, groupSpace, barSpace;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    /** New data drops the layout of an earlier groupBars call. */
    @Override public void setData(BarData data) { groupedX = null; super.setData(data); }

    /** Lays the data sets side by side in groups starting at fromX; the entries themselves are left unchanged. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        groupedX = null;
        if (data == null) return;
        float gw = data.getGroupWidth(groupSpace, barSpace), slot = data.getBarWidth() + barSpace;
        List<IBarDataSet> sets = data.getDataSets();
        groupedX = new float[sets.size()][];
        for (int i = 0; i < sets.size(); i++) {
            groupedX[i] = new float[sets.get(i).getEntries().size()];
            for (int g = 0; g < groupedX[i].length; g++) groupedX[i][g] = fromX + g * gw + groupSpace / 2 + i * slot + slot / 2;
        }
        invalidate();
    }


    /** Centre x at which entry entryIndex of data set dataSetIndex is drawn. */
    public float getBarX(int dataSetIndex, int entryIndex) {
        if (groupedX != null && dataSetIndex < groupedX.length && entryIndex < groupedX[dataSetIndex].length)
            return groupedX[dataSetIndex][entryIndex];
        return data.getDataSets().get(dataSetIndex).getEntries().get(entryIndex).getX();
    }

    private int groupCount() {
        int n = 0;
        for (IBarDataSet s : data.getDataSets()) n = Math.max(n, s.getEntries().size());
        return n;
    }

    @Override protected void computeXRange() {
        if (groupedX != null) {
            xMin = groupFromX;
            xMax = groupFromX + groupCount() * data.getGroupWidth(groupSpace, barSpace);
        } else {
            float half = data.getBarWidth() / 2;
            xMin = data.getXMin() - half;
            xMax = data.getXMax() + half;
        }
    }

    /** Grouped: one label per group at its centre, for the x of the group's first entry. */
    @Override protected List<float[]> xLabelSlots() {
        if (groupedX == null) return distinctXSlots();
        List<float[]> slots = new ArrayList<>();
        float gw = data.getGroupWidth(groupSpace, barSpace);
        for (int g = 0, n = groupCount(); g < n; g++) {
            for (IBarDataSet s : data.getDataSets()) {
                if (g < s.getEntries().size()) {
                    slots.add(new float[] {s.getEntries().get(g).getX(), groupFromX + g * gw + gw / 2});
                    break;
                }
            }
        }
        return slots;
    }

    @Override protected void drawData(Canvas c) {
        float half = data.getBarWidth() / 2, base = Math.max(yMin, Math.min(0f, yMax));
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet s = sets.get(i);
            fill.setColor(s.getColor());
            for (int j = 0; j < s.getEntries().size(); j++) {
                float cx = getBarX(i, j), y = s.getEntries().get(j).getY();
                c.drawRect(xPx(cx - half), yPx(Math.max(y, base)), xPx(cx + half), yPx(Math.min(y, base)), fill);
            }
        }
        text.setTextSize(dp(9));
        text.setColor(0xFF3F3F3F);
        text.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet s = sets.get(i);
            if (!s.isDrawValuesEnabled()) continue;
            for (int j = 0; j < s.getEntries().size(); j++) {
                BarEntry e = s.getEntries().get(j);
                float top = yPx(Math.max(e.getY(), base));
                float ty = drawValueAboveBar ? top - dp(3) : top + dp(3) + text.getTextSize();
                c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), xPx(getBarX(i, j)), ty, text);
            }
        }
    }
}
