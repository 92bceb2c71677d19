/*
 * Debounced click listener that keeps the view binding and LearnChineseActivity and hands each
 * accepted click, with its view, to the activity's onClick to decide what happens.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseBackClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseBackClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
