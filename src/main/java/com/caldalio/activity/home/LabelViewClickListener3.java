package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click from LabelActivity's binding, passed to onViewClicked, which tells targets apart
 * by the view passed in.
 */
class LabelViewClickListener3 extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelViewClickListener3(LabelActivity_ViewBinding binding, LabelActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
