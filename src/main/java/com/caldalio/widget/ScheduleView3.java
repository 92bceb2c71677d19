package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Timetable style 3 of the schedule template screen.
 */
public class ScheduleView3 extends ScheduleTable {

    public ScheduleView3(Context context) {
        this(context, null);
    }

    public ScheduleView3(Context context, AttributeSet attrs) {
        // the colour of its style picture, ic_schedule3
        super(context, attrs, 0xFFCB74E8);
    }
}
