// Stand-in for MPAndroidChart's YAxis, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
