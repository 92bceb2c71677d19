/*
 * Click handler for a PhotoCropActivity button that forwards debounced clicks to the activity's
 * onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class PhotoCropResetClickListener extends DebouncingOnClickListener {
  final PhotoCropActivity_ViewBinding binding;

  final PhotoCropActivity activity;

  PhotoCropResetClickListener(PhotoCropActivity_ViewBinding binding, PhotoCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // onClick is shared with the confirm button and branches on the view passed here.
    activity.onClick(p0);
  }
}
