/*
 * Debounced click listener that holds the view binding and LearnChineseActivity and passes every
 * accepted click with its view to the activity's onClick for handling.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseSongCiClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseSongCiClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
