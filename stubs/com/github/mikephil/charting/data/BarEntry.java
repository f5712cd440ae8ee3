// Stand-in for MPAndroidChart's BarEntry, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
}
