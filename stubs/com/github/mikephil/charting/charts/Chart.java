// Stand-in for MPAndroidChart's Chart, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/** Shared parts of BarChart and LineChart: components, flags, axes, legend and description drawing. */
public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * Value labels always go through this default formatter, unlike MPAndroidChart, which formats
     * each data set's values with that set's own formatter.
     */
    protected static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() { };

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected T data;
    private boolean drawGridBackground, pinchZoom, scaleEnabled = true, touchEnabled = true,
            dragEnabled = true, doubleTapToZoom = true;

    protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Plot area and the value ranges mapped onto it, valid while drawing. */
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;
    private float yStep, legendW, legendH;
    private final float density;

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        density = d > 0 ? d : 1f;
        fill.setStyle(Paint.Style.FILL);
        stroke.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    /**
     * These touch and zoom flags are only stored and nothing reads them, so the chart never zooms
     * or drags, unlike MPAndroidChart, which handles these gestures.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public void setData(T data) { this.data = data; invalidate(); }
    public T getData() { return data; }

    /** Sets xMin/xMax for the current (non-empty) data. */
    protected abstract void computeXRange();
    /** X label positions as {value passed to the formatter, x where it is drawn}. */
    protected abstract List<float[]> xLabelSlots();
    protected abstract void drawData(Canvas c);

    protected float dp(float v) { return v * density; }
    protected float xPx(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }
    protected float yPx(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    /** Slots at each distinct entry x, for charts that draw entries at their own x. */
    protected List<float[]> distinctXSlots() {
        SortedSet<Float> xs = new TreeSet<>();
        for (IDataSet<? extends Entry> s : data.getDataSets()) for (Entry e : s.getEntries()) xs.add(e.getX());
        List<float[]> slots = new ArrayList<>();
        for (float x : xs) slots.add(new float[] {x, x});
        return slots;
    }

    protected void applyText(ComponentBase comp, Paint.Align align) {
        text.setTextSize(dp(comp.getTextSize()));
        text.setColor(comp.getTextColor());
        text.setTextAlign(align);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        float w = getWidth(), h = getHeight(), m = dp(8);
        // The message also appears for data with no entries, while MPAndroidChart shows it only
        // when the data is null.
        if (data == null || data.getEntryCount() == 0) {
            text.setTextSize(dp(12));
            text.setColor(0xFF000000);
            text.setTextAlign(Paint.Align.CENTER);
            c.drawText("No chart data available.", w / 2, h / 2, text);
            return;
        }
        computeXRange();
        if (!(xMax > xMin)) { xMin -= 0.5f; xMax += 0.5f; }
        computeYRange();
        // X labels sit only at entry x positions, thinned to at most labelCount, while
        // MPAndroidChart spaces them at rounded intervals across the axis range.
        List<float[]> xSlots = thin(xLabelSlots(), xAxis.getLabelCount());
        List<Float> yValues = new ArrayList<>();
        // There are always exactly max(2, labelCount) evenly spaced y values from yMin; in
        // MPAndroidChart the count is approximate and the interval rounded unless the count is
        // forced.
        for (int k = 0; k < Math.max(2, axisLeft.getLabelCount()); k++) yValues.add(Math.round((yMin + k * yStep) * 1000f) / 1000f);

        // Offsets around the plot area.
        float left = m, top = m, right = m, bottom = m;
        measureLegend();
        if (legendW > 0 && !legend.isDrawInsideEnabled()) {
            switch (legend.getVerticalAlignment()) {
                case TOP: top += legendH + dp(4); break;
                case BOTTOM: bottom += legendH + dp(4); break;
                default:
                    if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) left += legendW + dp(4);
                    else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) right += legendW + dp(4);
            }
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        XAxis.XAxisPosition pos = xAxis.getPosition();
        float xLabelH = dp(xAxis.getTextSize()) * 1.2f + dp(4);
        if (xLabels && (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED)) top += xLabelH;
        if (xLabels && (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED)) bottom += xLabelH;
        left += yLabelWidth(axisLeft, yValues);
        // The right axis reuses the left axis range and values, unlike MPAndroidChart, where each
        // y axis keeps its own range.
        right += yLabelWidth(axisRight, yValues);
        content.set(left, top, Math.max(left + 1, w - right), Math.max(top + 1, h - bottom));

        if (drawGridBackground) {
            fill.setColor(0xFFF0F0F0);
            c.drawRect(content, fill);
        }
        drawGridAndAxes(c, xSlots, yValues);
        drawData(c);
        if (xLabels) drawXLabels(c, xSlots, pos);
        drawYLabels(c, axisLeft, yValues, true);
        drawYLabels(c, axisRight, yValues, false);
        if (legendW > 0) {
            if (legend.isDrawInsideEnabled()) drawLegend(c, content.left + dp(4), content.top + dp(4), content.right - dp(4), content.bottom - dp(4));
            else drawLegend(c, m, m, w - m, h - m);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            applyText(description, Paint.Align.RIGHT);
            c.drawText(description.getText(), w - m, h - m, text);
        }
    }

    /** y range: from the axis minimum (or min(0, data min)) to the data max, at least 1 above the minimum. */
    private void computeYRange() {
        // The range starts at zero unless the data goes lower or a minimum is set, and has no
        // padding; MPAndroidChart starts at the data minimum and pads both ends by a percentage.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        yMax = Math.max(data.getYMax(), yMin + 1f);
        int n = Math.max(2, axisLeft.getLabelCount());
        yStep = (yMax - yMin) / (n - 1);
        float g = axisLeft.getGranularity();
        if (g > 0) {
            yStep = (float) Math.ceil(yStep / g - 1e-4f) * g;
            yMax = yMin + yStep * (n - 1);
        }
    }

    private static List<float[]> thin(List<float[]> slots, int count) {
        if (count <= 0 || slots.size() <= count) return slots;
        int step = (slots.size() + count - 1) / count;
        List<float[]> r = new ArrayList<>();
        for (int i = 0; i < slots.size(); i += step) r.add(slots.get(i));
        return r;
    }

    private float yLabelWidth(YAxis axis, List<Float> values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        applyText(axis, Paint.Align.LEFT);
        float wMax = 0;
        for (float v : values) wMax = Math.max(wMax, text.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return wMax + dp(4);
    }

    private void drawGridAndAxes(Canvas c, List<float[]> xSlots, List<Float> yValues) {
        stroke.setStrokeWidth(dp(0.5f));
        stroke.setColor(0xFFDDDDDD);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled())
            for (float[] s : xSlots) c.drawLine(xPx(s[1]), content.top, xPx(s[1]), content.bottom, stroke);
        if ((axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled()))
            for (float v : yValues) c.drawLine(content.left, yPx(v), content.right, yPx(v), stroke);
        stroke.setStrokeWidth(dp(1));
        stroke.setColor(0xFF888888);
        if (axisLeft.isEnabled()) c.drawLine(content.left, content.top, content.left, content.bottom, stroke);
        if (axisRight.isEnabled()) c.drawLine(content.right, content.top, content.right, content.bottom, stroke);
        if (xAxis.isEnabled()) {
            XAxis.XAxisPosition p = xAxis.getPosition();
            boolean atTop = p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED;
            boolean atBottom = !atTop || p == XAxis.XAxisPosition.BOTH_SIDED;
            if (atTop) c.drawLine(content.left, content.top, content.right, content.top, stroke);
            if (atBottom) c.drawLine(content.left, content.bottom, content.right, content.bottom, stroke);
        }
    }

    private void drawXLabels(Canvas c, List<float[]> slots, XAxis.XAxisPosition p) {
        applyText(xAxis, Paint.Align.CENTER);
        float ts = text.getTextSize(), gap = dp(4);
        for (float[] s : slots) {
            String label = xAxis.getValueFormatter().getAxisLabel(s[0], xAxis);
            if (label == null) continue;
            float x = xPx(s[1]);
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) c.drawText(label, x, content.top - gap - ts * 0.2f, text);
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) c.drawText(label, x, content.bottom + gap + ts, text);
            if (p == XAxis.XAxisPosition.TOP_INSIDE) c.drawText(label, x, content.top + gap + ts, text);
            if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) c.drawText(label, x, content.bottom - gap - ts * 0.2f, text);
        }
    }

    private void drawYLabels(Canvas c, YAxis axis, List<Float> values, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        applyText(axis, leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? content.left - dp(4) : content.right + dp(4), dy = text.getTextSize() / 3;
        for (float v : values) c.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, yPx(v) + dy, text);
    }

    private static String label(IDataSet<?> s) { return s.getLabel() == null ? "" : s.getLabel(); }

    private void measureLegend() {
        legendW = legendH = 0;
        if (!legend.isEnabled()) return;
        applyText(legend, Paint.Align.LEFT);
        float lh = text.getTextSize() * 1.2f, sq = dp(8), gap = dp(4), space = dp(10);
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        for (IDataSet<?> s : data.getDataSets()) {
            float ew = sq + gap + text.measureText(label(s));
            if (horizontal) { legendW += (legendW > 0 ? space : 0) + ew; legendH = lh; }
            else { legendW = Math.max(legendW, ew); legendH += lh; }
        }
    }

    /** Draws each data set's label with a colour square, aligned within the box l, t, r, b. */
    private void drawLegend(Canvas c, float l, float t, float r, float b) {
        applyText(legend, Paint.Align.LEFT);
        float ts = text.getTextSize(), lh = ts * 1.2f, sq = dp(8), gap = dp(4), space = dp(10);
        Legend.LegendHorizontalAlignment ha = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment va = legend.getVerticalAlignment();
        float x = ha == Legend.LegendHorizontalAlignment.LEFT ? l : ha == Legend.LegendHorizontalAlignment.RIGHT ? r - legendW : (l + r - legendW) / 2;
        float y = va == Legend.LegendVerticalAlignment.TOP ? t : va == Legend.LegendVerticalAlignment.BOTTOM ? b - legendH : (t + b - legendH) / 2;
        float x0 = x;
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        for (IDataSet<?> s : data.getDataSets()) {
            String label = label(s);
            fill.setColor(s.getColor());
            c.drawRect(x, y + (lh - sq) / 2, x + sq, y + (lh + sq) / 2, fill);
            c.drawText(label, x + sq + gap, y + ts, text);
            if (horizontal) x += sq + gap + text.measureText(label) + space;
            else { x = x0; y += lh; }
        }
    }
}
