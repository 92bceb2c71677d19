/*
 * Passes a debounced click on to PhotoJointActivity.OnClick unchanged; the activity's switch on
 * the view id decides what happens, and the binding field is only kept.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoJointImage3Click extends DebouncingOnClickListener {
  final PhotoJointActivity_ViewBinding binding;

  final PhotoJointActivity activity;

  PhotoJointImage3Click(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
