/*
 * Debounced listener for the favorites view; it passes the view to MathActivity.onViewClicked,
 * whose tvMark case opens FavoriteActivity with extra tag 2.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathMarkClickListener extends DebouncingOnClickListener {
  final MathActivity_ViewBinding binding;

  final MathActivity activity;

  MathMarkClickListener(MathActivity_ViewBinding binding, MathActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
