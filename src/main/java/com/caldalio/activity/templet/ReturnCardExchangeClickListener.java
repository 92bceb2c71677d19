/*
 * Butter Knife click listener for ReturnCardActivity's exchange control; accepted clicks are
 * forwarded to the activity's shared onViewClicked handler.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnCardExchangeClickListener extends DebouncingOnClickListener {
  final ReturnCardActivity_ViewBinding binding;

  final ReturnCardActivity activity;

  ReturnCardExchangeClickListener(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler, not this class, picks the action from the view id, so this stays a plain
    // forwarder.
    activity.onViewClicked(view);
  }
}
