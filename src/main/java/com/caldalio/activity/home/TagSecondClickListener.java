/*
 * Forwards each debounced click on the bound view to TagActivity.OnClick. The binding it holds is
 * not consulted in this class.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagSecondClickListener extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagSecondClickListener(TagActivity_ViewBinding binding, TagActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
