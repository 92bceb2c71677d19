/*
 * Passes each debounced click to LabelActivity.OnClick with the clicked view. The binding it
 * receives is stored but not used by this class.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelOnClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelOnClickListener(LabelActivity_ViewBinding binding, LabelActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
