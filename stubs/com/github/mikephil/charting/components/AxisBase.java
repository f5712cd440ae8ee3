// Stand-in for MPAndroidChart's AxisBase, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private boolean drawGridLines = true, drawLabels = true, axisMinCustom;
    private float granularity; // 0 = not set
    private int labelCount = 6;
    private float axisMinimum;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    /**
     * The count is stored as given, without the clamp to between 2 and 25 that MPAndroidChart
     * applies.
     */
    public void setLabelCount(int count) { this.labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; this.axisMinCustom = true; }
    public float getAxisMinimum() { return axisMinimum; }
    public boolean isAxisMinCustom() { return axisMinCustom; }
    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setValueFormatter(ValueFormatter f) { this.valueFormatter = f; }
    public ValueFormatter getValueFormatter() { return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER; }
}
