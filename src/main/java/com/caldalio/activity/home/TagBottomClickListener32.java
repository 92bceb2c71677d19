/*
 * Butter Knife listener from TagActivity_ViewBinding that ignores rapid repeat clicks and sends
 * the clicked view to TagActivity.OnbtnBottom, like its sibling TagBottom listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagBottomClickListener32 extends DebouncingOnClickListener {
  final TagActivity_ViewBinding binding;
  final TagActivity target;
  
  TagBottomClickListener32(TagActivity_ViewBinding binding, TagActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
