/*
 * Butter Knife click listener for ReturnCardActivity's return control; accepted clicks are
 * forwarded to the activity's shared onViewClicked handler.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnCardReturnClickListener extends DebouncingOnClickListener {
  final ReturnCardActivity_ViewBinding binding;

  final ReturnCardActivity activity;

  ReturnCardReturnClickListener(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the clicked view so the activity's switch on its id can choose the action.
    activity.onViewClicked(view);
  }
}
