/*
 * Click handler for TextEditDraftBoxActivity's back button, forwarding each click that
 * ButterKnife's debouncing lets through to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class TextEditDraftBoxBackClickListener extends DebouncingOnClickListener {
  final TextEditDraftBoxActivity_ViewBinding binding;

  final TextEditDraftBoxActivity activity;

  TextEditDraftBoxBackClickListener(TextEditDraftBoxActivity_ViewBinding binding,
      TextEditDraftBoxActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // The clicked view goes through unchanged so onClick can tell which button fired.
    activity.onClick(p0);
  }
}
