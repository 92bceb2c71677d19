/*
 * Debounced listener for the formula entry; it passes the view to MathActivity.onViewClicked,
 * where the layoutGongShi case opens MathFormMulaActivity.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathFormulaClickListener extends DebouncingOnClickListener {
  final MathActivity_ViewBinding binding;

  final MathActivity activity;

  MathFormulaClickListener(MathActivity_ViewBinding binding, MathActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
