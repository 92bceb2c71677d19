/*
 * Passes a click from one of LearnChineseListActivity's bound views to its onClick, which switches
 * on the view id; the debouncing base ignores quick repeat taps so the action runs once.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListClickListenerThree extends DebouncingOnClickListener {
  final LearnChineseListActivity_ViewBinding binding;

  final LearnChineseListActivity activity;

  ListClickListenerThree(LearnChineseListActivity_ViewBinding binding,
      LearnChineseListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
