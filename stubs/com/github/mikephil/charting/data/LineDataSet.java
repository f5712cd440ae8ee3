// Stand-in for MPAndroidChart's LineDataSet, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private float lineWidth = 1f, circleRadius = 4f, circleHoleRadius = 2f; // dp
    private int circleColor = 0xFF8CEAFF;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setLineWidth(float width) { this.lineWidth = width; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setCircleColor(int color) { this.circleColor = color; }
    @Override public int getCircleColor() { return circleColor; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    @Override public float getCircleRadius() { return circleRadius; }
    public void setCircleHoleRadius(float radius) { this.circleHoleRadius = radius; }
    @Override public float getCircleHoleRadius() { return circleHoleRadius; }
    public void setMode(Mode mode) { this.mode = mode; }
    @Override public Mode getMode() { return mode; }
}
