/*
 * Butter Knife click listener for ThanksLatterActivity's print icon; accepted clicks go to
 * onViewClicked, whose image_right branch captures and prints.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThanksLatterClickListener extends DebouncingOnClickListener {
  final ThanksLatterActivity_ViewBinding binding;

  final ThanksLatterActivity activity;

  ThanksLatterClickListener(ThanksLatterActivity_ViewBinding binding, ThanksLatterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The shared handler branches on the view id, so this forwarder serves image_right.
    activity.onViewClicked(view);
  }
}
