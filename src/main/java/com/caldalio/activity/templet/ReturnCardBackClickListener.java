/*
 * Butter Knife click listener for ReturnCardActivity's back button; each accepted click goes to
 * the activity's shared onViewClicked handler, which branches on the view id.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnCardBackClickListener extends DebouncingOnClickListener {
  final ReturnCardActivity_ViewBinding binding;

  final ReturnCardActivity activity;

  ReturnCardBackClickListener(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls back into the activity with the clicked view, so the handler can tell which button
    // fired.
    activity.onViewClicked(view);
  }
}
