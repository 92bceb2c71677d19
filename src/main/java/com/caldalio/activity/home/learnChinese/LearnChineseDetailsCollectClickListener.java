/*
 * Debounced click listener that stores the view binding and LearnChineseDetailsActivity and
 * forwards each accepted click, together with its view, to the details activity's onClick for
 * handling there.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsCollectClickListener extends DebouncingOnClickListener {
  final LearnChineseDetailsActivity_ViewBinding binding;

  final LearnChineseDetailsActivity activity;

  LearnChineseDetailsCollectClickListener(LearnChineseDetailsActivity_ViewBinding binding,
      LearnChineseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
