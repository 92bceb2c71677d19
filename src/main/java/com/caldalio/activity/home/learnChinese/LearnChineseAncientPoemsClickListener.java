/*
 * Debounced click listener holding the view binding and LearnChineseActivity, whose doClick passes
 * the clicked view to the activity's onClick, which picks the action from that view.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseAncientPoemsClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseAncientPoemsClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
