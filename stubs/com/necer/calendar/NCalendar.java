// Stand-in for the NCalendar month/week calendar view (its library is not served here): a plain
// view, enough for the layout that ActivityCalendarBinding binds.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NCalendar extends FrameLayout {
    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
