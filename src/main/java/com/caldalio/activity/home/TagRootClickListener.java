/*
 * Passes every debounced click on its view to TagActivity.OnClick. The binding passed to the
 * constructor is kept but never read here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagRootClickListener extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagRootClickListener(TagActivity_ViewBinding binding, TagActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
