/*
 * Debounced click listener keeping the view binding and LearnChineseActivity, whose doClick hands
 * the clicked view to the activity's onClick, which decides the action from that view.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseTangPoemsClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseTangPoemsClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
