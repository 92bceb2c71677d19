/*
 * Debounced click handler from the schedule view binding; it ignores which view was clicked and
 * calls the activity's onViewClicked each time.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleClickListener extends DebouncingOnClickListener {
  final ScheduleActivity_ViewBinding binding;

  final ScheduleActivity activity;

  ScheduleClickListener(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked();
  }
}
