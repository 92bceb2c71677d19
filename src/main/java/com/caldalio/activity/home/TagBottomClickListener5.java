/*
 * Butter Knife click listener set up by TagActivity_ViewBinding; repeat clicks in quick succession
 * are dropped, and the rest call TagActivity.OnbtnBottom with the view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener5 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;
  final TagActivity target;
  
  TagBottomClickListener5(TagActivity_ViewBinding binding, TagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
