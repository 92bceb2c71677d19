package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Timetable style 1 of the schedule template screen.
 */
public class ScheduleView1 extends ScheduleTable {

    public ScheduleView1(Context context) {
        this(context, null);
    }

    public ScheduleView1(Context context, AttributeSet attrs) {
        // the colour of its style picture, ic_schedule1
        super(context, attrs, 0xFF95B9E7);
    }
}
