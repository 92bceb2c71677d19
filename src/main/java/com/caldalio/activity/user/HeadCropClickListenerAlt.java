/*
 * Debounced click listener with the same shape as HeadCropClickListener. Each click that passes
 * the debounce goes unchanged to HeadCropActivity.onClick.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropClickListenerAlt extends DebouncingOnClickListener {
  final HeadCropActivity_ViewBinding binding;

  final HeadCropActivity activity;

  HeadCropClickListenerAlt(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
