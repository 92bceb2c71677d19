/*
 * Debounced click listener holding the view binding and StrokeActivity, whose doClick calls the
 * activity's onViewClicked without passing on which view was clicked.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrokeClickListener extends DebouncingOnClickListener {
  final StrokeActivity_ViewBinding binding;

  final StrokeActivity activity;

  StrokeClickListener(StrokeActivity_ViewBinding binding, StrokeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
