/*
 * Forwards each debounced click to TagActivity.OnClick with the clicked view. The stored
 * TagActivity_ViewBinding is not used by this class.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagOptionClickListener extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagOptionClickListener(TagActivity_ViewBinding binding, TagActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
