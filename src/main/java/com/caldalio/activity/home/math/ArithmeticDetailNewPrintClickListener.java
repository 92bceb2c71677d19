/*
 * Debounced click listener created with ArithmeticDetaiNewlActivity_ViewBinding and its activity;
 * each accepted click reaches the activity's onViewClicked.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticDetailNewPrintClickListener extends DebouncingOnClickListener {
  final ArithmeticDetaiNewlActivity_ViewBinding binding;

  final ArithmeticDetaiNewlActivity activity;

  ArithmeticDetailNewPrintClickListener(ArithmeticDetaiNewlActivity_ViewBinding binding,
      ArithmeticDetaiNewlActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The click is not interpreted here; the view is forwarded so the activity can choose the
    // action.
    activity.onViewClicked(view);
  }
}
