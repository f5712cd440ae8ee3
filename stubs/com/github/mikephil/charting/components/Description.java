// Stand-in for MPAndroidChart's Description, written for this app (the real library is not served by any
// registry here); it has only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) { this.text = text == null ? "" : text; }
    public String getText() { return text; }
}
