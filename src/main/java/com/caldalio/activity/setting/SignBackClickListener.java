/*
 * Debounced listener on the back image that forwards accepted clicks to SignActivity.OnClick,
 * whose image_back branch finishes the screen.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignBackClickListener extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;

  final SignActivity activity;

  SignBackClickListener(SignActivity_ViewBinding binding, SignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
