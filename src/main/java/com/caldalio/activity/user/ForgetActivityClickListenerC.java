/*
 * Attached by ForgetActivity_ViewBinding to image_back; passes each debounced click to
 * ForgetActivity.OnClick, whose image_back case simply finishes the screen.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityClickListenerC extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetActivityClickListenerC(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
