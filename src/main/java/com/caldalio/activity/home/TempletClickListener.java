/*
 * Debounced Butter Knife click listener made by TempletActivity_ViewBinding; each accepted click
 * hands the view to TempletActivity.OnClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TempletClickListener extends DebouncingOnClickListener {
  final TempletActivity_ViewBinding binding;
  final TempletActivity target;
  
  TempletClickListener(TempletActivity_ViewBinding binding, TempletActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
