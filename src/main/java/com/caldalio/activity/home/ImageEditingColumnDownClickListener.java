package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onView2Click
 */
class ImageEditingColumnDownClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingColumnDownClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes the clicked view to onView2Click once debouncing lets it through.
   */
  @Override public void doClick(View p0) {
    activity.onView2Click(p0);
  }
}
