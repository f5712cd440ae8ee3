// Stand-in for MPAndroidChart's IDataSet, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getEntries();
    String getLabel();
    int getColor();
    boolean isDrawValuesEnabled();
}
