/*
 * Debounced Butter Knife click listener built by TagActivity_ViewBinding; accepted clicks pass the
 * view to TagActivity.OnbtnBottom, the handler the other TagBottom listeners share.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener22 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;
  final TagActivity target;
  
  TagBottomClickListener22(TagActivity_ViewBinding binding, TagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
