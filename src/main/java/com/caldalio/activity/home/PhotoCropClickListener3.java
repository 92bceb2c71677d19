package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class PhotoCropClickListener3 extends DebouncingOnClickListener {
  final PhotoCropActivity_ViewBinding binding;

  final PhotoCropActivity activity;

  PhotoCropClickListener3(PhotoCropActivity_ViewBinding binding, PhotoCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view reaches onClick, so the handler receives which crop control fired.
   */
  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
