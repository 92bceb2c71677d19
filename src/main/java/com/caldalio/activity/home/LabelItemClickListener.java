/*
 * Forwards each debounced click on its bound view to LabelActivity.onViewClicked with that view.
 * The stored binding reference is not read here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelItemClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelItemClickListener(LabelActivity_ViewBinding binding, LabelActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
