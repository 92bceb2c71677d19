/*
 * Debounced click listener that passes each click to ChangeActivity's OnClick; ButterKnife's base
 * class ignores another click until its shared enabled flag is reset on the main thread.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeActivityClickListenerA extends DebouncingOnClickListener {
  final ChangeActivity_ViewBinding binding;

  final ChangeActivity activity;

  ChangeActivityClickListenerA(ChangeActivity_ViewBinding binding, ChangeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
