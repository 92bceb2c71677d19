/*
 * Passes a debounced click on the search results' back view to FormulaListActivity.onViewClicked,
 * which finishes the activity; the stored binding is not read here.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormulaListBackClickListener extends DebouncingOnClickListener {
  final FormulaListActivity_ViewBinding binding;

  final FormulaListActivity activity;

  FormulaListBackClickListener(FormulaListActivity_ViewBinding binding, FormulaListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
