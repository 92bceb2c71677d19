/*
 * Forwards a debounced click on the arithmetic screen's back view to
 * ArithmeticNewActivity.onViewClicked, which finishes the activity; the binding reference is only
 * stored.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticBackClickListener extends DebouncingOnClickListener {
  final ArithmeticNewActivity_ViewBinding binding;

  final ArithmeticNewActivity activity;

  ArithmeticBackClickListener(ArithmeticNewActivity_ViewBinding binding, ArithmeticNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
