/*
 * Debounced click listener holding the view binding and LearnChineseDetailsActivity, whose doClick
 * passes the clicked view on to the details activity's onClick, where the resulting action is
 * picked from that view.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsFontSizeReduceClickListener extends DebouncingOnClickListener {
  final LearnChineseDetailsActivity_ViewBinding binding;

  final LearnChineseDetailsActivity activity;

  LearnChineseDetailsFontSizeReduceClickListener(LearnChineseDetailsActivity_ViewBinding binding,
      LearnChineseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
