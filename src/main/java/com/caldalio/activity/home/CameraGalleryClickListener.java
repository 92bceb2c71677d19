package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to CameraActivity.onClick. Clicks arriving too quickly after the
 * previous one are ignored.
 */
class CameraGalleryClickListener extends DebouncingOnClickListener {
  final CameraActivity_ViewBinding binding;

  final CameraActivity activity;

  CameraGalleryClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
