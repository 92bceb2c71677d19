/*
 * Butter Knife click listener for BindMobileNewActivity's back button; accepted clicks go to
 * OnClick, where image_back finishes the activity.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileNewBackClickListener extends DebouncingOnClickListener {
  final BindMobileNewActivity_ViewBinding binding;

  final BindMobileNewActivity activity;

  BindMobileNewBackClickListener(BindMobileNewActivity_ViewBinding binding, BindMobileNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The shared OnClick switch picks the back action from the view id.
    activity.OnClick(view);
  }
}
