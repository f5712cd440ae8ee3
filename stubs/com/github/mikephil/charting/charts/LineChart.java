// Stand-in for MPAndroidChart's LineChart, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override protected void computeXRange() {
        xMin = data.getXMin();
        xMax = data.getXMax();
    }

    @Override protected List<float[]> xLabelSlots() { return distinctXSlots(); }

    @Override protected void drawData(Canvas c) {
        for (ILineDataSet s : data.getDataSets()) {
            List<Entry> es = s.getEntries();
            if (es.isEmpty()) continue;
            Path path = new Path();
            float px = xPx(es.get(0).getX()), py = yPx(es.get(0).getY());
            path.moveTo(px, py);
            for (int k = 1; k < es.size(); k++) {
                float x = xPx(es.get(k).getX()), y = yPx(es.get(k).getY());
                switch (s.getMode()) {
                    case STEPPED: path.lineTo(x, py); path.lineTo(x, y); break;
                    case CUBIC_BEZIER:
                    // Both bezier modes draw this midpoint curve; MPAndroidChart shapes
                    // CUBIC_BEZIER from neighbouring points and the set's cubic intensity.
                    case HORIZONTAL_BEZIER: float mx = (px + x) / 2; path.cubicTo(mx, py, mx, y, x, y); break;
                    default: path.lineTo(x, y);
                }
                px = x;
                py = y;
            }
            stroke.setColor(s.getColor());
            stroke.setStrokeWidth(dp(s.getLineWidth()));
            c.drawPath(path, stroke);
            float r = dp(s.getCircleRadius()), hole = dp(s.getCircleHoleRadius());
            for (Entry e : es) {
                if (r <= 0) break;
                float x = xPx(e.getX()), y = yPx(e.getY());
                fill.setColor(s.getCircleColor());
                c.drawCircle(x, y, r, fill);
                if (hole > 0 && hole < r) {
                    // The hole is always white here; MPAndroidChart uses the data set's hole
                    // colour, white by default.
                    fill.setColor(0xFFFFFFFF);
                    c.drawCircle(x, y, hole, fill);
                }
            }
            if (s.isDrawValuesEnabled()) {
                text.setTextSize(dp(9));
                text.setColor(0xFF3F3F3F);
                text.setTextAlign(Paint.Align.CENTER);
                for (Entry e : es) c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), xPx(e.getX()), yPx(e.getY()) - Math.max(r, 0) - dp(3), text);
            }
        }
    }
}
