/*
 * Debounced click listener that forwards clicks to LabelActivity's onViewClicked, ignoring repeat
 * clicks that come before ButterKnife re-enables clicking.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelViewClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelViewClickListener(LabelActivity_ViewBinding binding, LabelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
