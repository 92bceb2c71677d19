/*
 * Butter Knife click listener for BindMobileNewActivity's skip text; accepted clicks go to
 * OnClick, whose text_right branch opens a main screen.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileNewClickListener extends DebouncingOnClickListener {
  final BindMobileNewActivity_ViewBinding binding;

  final BindMobileNewActivity activity;

  BindMobileNewClickListener(BindMobileNewActivity_ViewBinding binding, BindMobileNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the view, whose text_right id selects the skip branch.
    activity.OnClick(view);
  }
}
