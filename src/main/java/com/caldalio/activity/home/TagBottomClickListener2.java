/*
 * Sends each debounced click on its bound view to TagActivity.OnbtnBottom with that view. The
 * binding reference is stored but not read here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener2 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;

  final TagActivity activity;

  TagBottomClickListener2(TagActivity_ViewBinding binding, TagActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnbtnBottom(p0);
  }
}
