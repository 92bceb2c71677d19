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
class PhotoCropConfirmClickListener extends DebouncingOnClickListener {
  final PhotoCropActivity_ViewBinding binding;

  final PhotoCropActivity activity;

  PhotoCropConfirmClickListener(PhotoCropActivity_ViewBinding binding, PhotoCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // onClick is shared with the reset button and branches on the view passed here.
    activity.onClick(p0);
  }
}
