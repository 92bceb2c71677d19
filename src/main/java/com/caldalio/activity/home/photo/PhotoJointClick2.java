package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as PhotoJointClick1. The base class drops repeat taps so OnClick runs once per
 * burst.
 */
class PhotoJointClick2 extends DebouncingOnClickListener {
  final PhotoJointActivity_ViewBinding binding;

  final PhotoJointActivity activity;

  PhotoJointClick2(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
