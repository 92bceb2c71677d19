/*
 * Sends each debounced click to TagActivity.OnClick with the clicked view. The stored binding
 * reference is not read by this class.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagViewClickListener extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagViewClickListener(TagActivity_ViewBinding binding, TagActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
