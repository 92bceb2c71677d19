/*
 * Debounced click listener that keeps the view binding and LearnChineseDetailsActivity and
 * forwards every accepted click with its view to the details activity's onClick, which then
 * chooses the action.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsPrintClickListener extends DebouncingOnClickListener {
  final LearnChineseDetailsActivity_ViewBinding binding;

  final LearnChineseDetailsActivity activity;

  LearnChineseDetailsPrintClickListener(LearnChineseDetailsActivity_ViewBinding binding,
      LearnChineseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
