/*
 * Forwards a debounced click to QuestionEditActivity.onViewClicked, passing the view so the
 * activity can tell which control fired; quick repeat taps are dropped first.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionEditClickListenerFourth extends DebouncingOnClickListener {
  final QuestionEditActivity_ViewBinding binding;

  final QuestionEditActivity activity;

  QuestionEditClickListenerFourth(QuestionEditActivity_ViewBinding binding,
      QuestionEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
