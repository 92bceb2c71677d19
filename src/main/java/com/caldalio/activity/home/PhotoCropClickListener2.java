package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class PhotoCropClickListener2 extends DebouncingOnClickListener {
  final PhotoCropActivity_ViewBinding binding;

  final PhotoCropActivity activity;

  PhotoCropClickListener2(PhotoCropActivity_ViewBinding binding, PhotoCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Forwards the view to onClick after the base class filters repeat taps.
   */
  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
