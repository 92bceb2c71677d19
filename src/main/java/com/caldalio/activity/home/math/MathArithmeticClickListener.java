/*
 * Debounced listener for the arithmetic entry; it passes the clicked view to
 * MathActivity.onViewClicked, whose layoutKouSuan case opens ArithmeticNewActivity.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathArithmeticClickListener extends DebouncingOnClickListener {
  final MathActivity_ViewBinding binding;

  final MathActivity activity;

  MathArithmeticClickListener(MathActivity_ViewBinding binding, MathActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
