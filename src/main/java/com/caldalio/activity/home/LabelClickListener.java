/*
 * Debounced click listener that passes each click on its LabelActivity view to the activity's
 * OnClick, dropping repeat clicks that arrive before ButterKnife re-enables it.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelClickListener(LabelActivity_ViewBinding binding, LabelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
