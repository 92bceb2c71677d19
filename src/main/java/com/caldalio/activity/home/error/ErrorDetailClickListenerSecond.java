/*
 * Forwards a debounced click to ErrorDetailActivity.onClickBtn, passing the view so the activity
 * can tell which button fired; repeat taps in quick succession are dropped by the base class.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDetailClickListenerSecond extends DebouncingOnClickListener {
  final ErrorDetailActivity_ViewBinding binding;

  final ErrorDetailActivity activity;

  ErrorDetailClickListenerSecond(ErrorDetailActivity_ViewBinding binding,
      ErrorDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBtn(view);
  }
}
