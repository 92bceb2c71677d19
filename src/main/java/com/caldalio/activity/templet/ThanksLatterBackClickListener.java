/*
 * Butter Knife click listener for ThanksLatterActivity's back button; accepted clicks go to
 * onViewClicked, which finishes the activity on image_back.
 */
package com.caldalio.activity.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThanksLatterBackClickListener extends DebouncingOnClickListener {
  final ThanksLatterActivity_ViewBinding binding;

  final ThanksLatterActivity activity;

  ThanksLatterBackClickListener(ThanksLatterActivity_ViewBinding binding, ThanksLatterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Sends the view to the shared handler, where the image_back id leads to finish.
    activity.onViewClicked(view);
  }
}
