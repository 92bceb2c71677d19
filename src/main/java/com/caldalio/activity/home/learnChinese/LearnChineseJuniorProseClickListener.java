/*
 * Passes clicks on one LearnChineseActivity view, once ButterKnife's debouncing lets them through,
 * to the activity reference given at construction.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to the shared LearnChineseActivity.onClick. The clicked view identifies the
 * source.
 */
class LearnChineseJuniorProseClickListener extends DebouncingOnClickListener {
  final LearnChineseActivity_ViewBinding binding;

  final LearnChineseActivity activity;

  LearnChineseJuniorProseClickListener(LearnChineseActivity_ViewBinding binding, LearnChineseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged, so onClick can compare it with its own views to choose what
    // to do.
    activity.onClick(view);
  }
}
