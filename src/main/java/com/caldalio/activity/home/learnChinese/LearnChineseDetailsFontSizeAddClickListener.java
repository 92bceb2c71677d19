/*
 * Debounced click listener keeping the view binding and LearnChineseDetailsActivity, whose doClick
 * hands the clicked view to the details activity's onClick, which decides what to do for that
 * view.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsFontSizeAddClickListener extends DebouncingOnClickListener {
  final LearnChineseDetailsActivity_ViewBinding binding;

  final LearnChineseDetailsActivity activity;

  LearnChineseDetailsFontSizeAddClickListener(LearnChineseDetailsActivity_ViewBinding binding,
      LearnChineseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
