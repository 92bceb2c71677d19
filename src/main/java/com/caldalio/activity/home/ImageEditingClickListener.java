/*
 * Debounced click handler made by the view binding; each accepted click goes straight to the
 * activity's onView2Click with the clicked view, and the held binding is not used here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onView2Click
 */
class ImageEditingClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onView2Click(p0);
  }
}
