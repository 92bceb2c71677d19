/*
 * Passes clicks on its view to ScheduleActivity.OnClick, wrapped in the debouncing listener so
 * that rapid repeat taps are collapsed into a single call.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleClickListenerB extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding binding;
    final ScheduleActivity activity;

    ScheduleClickListenerB(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The binding reference is stored, but only the activity is used when the click is
        // forwarded.
        activity.OnClick(view);
    }
}
