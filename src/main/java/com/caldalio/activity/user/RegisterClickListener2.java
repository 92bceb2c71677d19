package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another debounced forwarder to RegisterActivity.OnClick; that method receives the clicked view
 * itself.
 */
class RegisterClickListener2 extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterClickListener2(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
