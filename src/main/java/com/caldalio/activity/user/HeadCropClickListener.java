/*
 * Debounced click listener holding a view binding and a HeadCropActivity. Each click that passes
 * the debounce goes unchanged to the activity's onClick.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropClickListener extends DebouncingOnClickListener {
  final HeadCropActivity_ViewBinding binding;

  final HeadCropActivity activity;

  HeadCropClickListener(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
