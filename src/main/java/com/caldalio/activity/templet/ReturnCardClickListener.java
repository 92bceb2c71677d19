/*
 * Butter Knife click listener for a ReturnCardActivity view; the debouncing base class passes
 * accepted clicks to doClick, which forwards them to onViewClicked.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnCardClickListener extends DebouncingOnClickListener {
  final ReturnCardActivity_ViewBinding binding;

  final ReturnCardActivity activity;

  ReturnCardClickListener(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Uses the same handler as the other ReturnCard listeners; the view id decides the action.
    activity.onViewClicked(view);
  }
}
