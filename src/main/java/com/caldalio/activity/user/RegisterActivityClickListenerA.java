/*
 * Debounced click listener that passes each click to RegisterActivity's OnClick; ButterKnife's
 * base class ignores another click until its shared enabled flag is reset on the main thread.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityClickListenerA extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterActivityClickListenerA(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
