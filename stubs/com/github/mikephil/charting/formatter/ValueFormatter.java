// Stand-in for MPAndroidChart's ValueFormatter, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The value as text, without decimals when it is whole. */
    public String getFormattedValue(float value) {
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
