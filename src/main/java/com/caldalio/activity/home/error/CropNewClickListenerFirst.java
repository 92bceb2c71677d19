/*
 * Click listener whose ButterKnife debouncing base drops rapid repeat clicks and forwards the
 * accepted click, with its view, to CropNewActivity.onClick.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropNewClickListenerFirst extends DebouncingOnClickListener {
  final CropNewActivity_ViewBinding binding;

  final CropNewActivity activity;

  CropNewClickListenerFirst(CropNewActivity_ViewBinding binding, CropNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
