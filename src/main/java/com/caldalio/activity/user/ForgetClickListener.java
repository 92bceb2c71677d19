/*
 * Debounced click listener holding a view binding and a ForgetActivity. Each click that passes the
 * debounce goes unchanged to the activity's OnClick.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetClickListener(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.OnClick(v);
  }
}
