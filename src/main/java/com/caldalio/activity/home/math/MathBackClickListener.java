/*
 * Debounced listener for the back view; it passes the view to MathActivity.onViewClicked, where
 * the ivBack case finishes the activity.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathBackClickListener extends DebouncingOnClickListener {
  final MathActivity_ViewBinding binding;

  final MathActivity activity;

  MathBackClickListener(MathActivity_ViewBinding binding, MathActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
