package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to CameraActivity.onClick. ButterKnife's base class ignores clicks
 * that follow too quickly.
 */
class CameraLightClickListener extends DebouncingOnClickListener {
  final CameraActivity_ViewBinding binding;

  final CameraActivity activity;

  CameraLightClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
