/*
 * Debounced Butter Knife click listener from TagActivity_ViewBinding that forwards the clicked
 * view to TagActivity.OnbtnBottom, the same target as the other TagBottom listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener42 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;
  final TagActivity target;
  
  TagBottomClickListener42(TagActivity_ViewBinding binding, TagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
