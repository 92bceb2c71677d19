/*
 * Forwards each click to ScheduleActivity.OnClick through ButterKnife's debouncing base class, so
 * a burst of taps arriving before the next frame reaches the activity only once.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleClickListenerA extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding binding;
    final ScheduleActivity activity;

    ScheduleClickListenerA(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so OnClick can tell the source apart by its id.
        activity.OnClick(view);
    }
}
