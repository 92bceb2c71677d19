/*
 * Debounced click listener holding ArithmeticDetailActivity_ViewBinding and the activity, sending
 * each accepted click on to the activity's onViewClicked.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticDetailFontSizeReduceClickListener extends DebouncingOnClickListener {
  final ArithmeticDetailActivity_ViewBinding binding;

  final ArithmeticDetailActivity activity;

  ArithmeticDetailFontSizeReduceClickListener(ArithmeticDetailActivity_ViewBinding binding,
      ArithmeticDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No work is done here; the clicked view goes straight to the shared handler in the activity.
    activity.onViewClicked(view);
  }
}
