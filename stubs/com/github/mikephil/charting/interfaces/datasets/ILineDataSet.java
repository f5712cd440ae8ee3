// Stand-in for MPAndroidChart's ILineDataSet, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
    int getCircleColor();
    float getCircleRadius();
    float getCircleHoleRadius();
    LineDataSet.Mode getMode();
}
