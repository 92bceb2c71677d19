/*
 * Attached by ForgetActivity_ViewBinding to text_code; passes each debounced click to
 * ForgetActivity.OnClick, which requests an SMS code unless a countdown is running.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityClickListenerA extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetActivityClickListenerA(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
