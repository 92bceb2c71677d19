/*
 * Click listener attached by TagActivity_ViewBinding; its debouncing base class filters quick
 * repeats, and each accepted click reaches TagActivity.OnbtnBottom with the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener4 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;
  final TagActivity target;
  
  TagBottomClickListener4(TagActivity_ViewBinding binding, TagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
