/*
 * Debounced click listener that holds the arithmetic screen's view binding and activity, and turns
 * each accepted click into a call to ArithmeticActivity.onViewClicked.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticClickListener extends DebouncingOnClickListener {
  final ArithmeticActivity_ViewBinding binding;

  final ArithmeticActivity activity;

  ArithmeticClickListener(ArithmeticActivity_ViewBinding binding, ArithmeticActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped, so every view wired to this listener triggers the same
    // no-argument handler.
    activity.onViewClicked();
  }
}
