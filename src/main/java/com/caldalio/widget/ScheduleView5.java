package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Timetable style 5 of the schedule template screen.
 */
public class ScheduleView5 extends ScheduleTable {

    public ScheduleView5(Context context) {
        this(context, null);
    }

    public ScheduleView5(Context context, AttributeSet attrs) {
        // the colour of its style picture, ic_schedule2
        super(context, attrs, 0xFF98EF76);
    }
}
