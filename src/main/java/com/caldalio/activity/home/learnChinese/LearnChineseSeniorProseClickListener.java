package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click with its view to LearnChineseActivity.onClick, like the other
 * listeners.
 */
class LearnChineseSeniorProseClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseSeniorProseClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
