/*
 * Debounced click listener that passes each click on its view to RegisterNewActivity's OnClick;
 * ButterKnife's base class ignores further clicks until its shared enabled flag is reset on the
 * main thread.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterNewActivityClickListenerC extends DebouncingOnClickListener {
  final RegisterNewActivity_ViewBinding binding;

  final RegisterNewActivity activity;

  RegisterNewActivityClickListenerC(RegisterNewActivity_ViewBinding binding,
      RegisterNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
