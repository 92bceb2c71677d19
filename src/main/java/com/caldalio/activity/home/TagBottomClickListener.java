/*
 * Debounced click listener that forwards each click to TagActivity's OnbtnBottom, so rapid repeat
 * taps within ButterKnife's debounce window are dropped.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagBottomClickListener(TagActivity_ViewBinding binding, TagActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnbtnBottom(view);
  }
}
