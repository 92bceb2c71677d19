package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onView2Click
 */
class ImageEditingBigImageClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingBigImageClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Hands the tapped view to onView2Click, which the other editor listeners share.
   */
  @Override public void doClick(View p0) {
    activity.onView2Click(p0);
  }
}
