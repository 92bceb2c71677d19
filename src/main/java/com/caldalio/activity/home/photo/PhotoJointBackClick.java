package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as PhotoJointImage3Click. The base class drops repeat taps so OnClick runs once per
 * burst.
 */
class PhotoJointBackClick extends DebouncingOnClickListener {
  final PhotoJointActivity_ViewBinding binding;

  final PhotoJointActivity activity;

  PhotoJointBackClick(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
