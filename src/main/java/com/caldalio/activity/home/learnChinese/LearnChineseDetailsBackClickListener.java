/*
 * Debounced click listener holding the view binding and LearnChineseDetailsActivity, whose doClick
 * passes the clicked view to the details activity's onClick, which chooses the action based on
 * which view was clicked.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsBackClickListener extends DebouncingOnClickListener {
  final LearnChineseDetailsActivity_ViewBinding binding;

  final LearnChineseDetailsActivity activity;

  LearnChineseDetailsBackClickListener(LearnChineseDetailsActivity_ViewBinding binding,
      LearnChineseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
