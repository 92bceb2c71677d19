/*
 * Debounced click handler created by the crop screen's view binding; it passes each accepted click
 * and its view on to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class PhotoCropClickListener extends DebouncingOnClickListener {
  final PhotoCropActivity_ViewBinding binding;

  final PhotoCropActivity activity;

  PhotoCropClickListener(PhotoCropActivity_ViewBinding binding, PhotoCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
