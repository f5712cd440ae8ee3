// Stand-in for MPAndroidChart's IBarDataSet, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
