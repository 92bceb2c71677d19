/*
 * Click handler for a TranslateActivity button that forwards debounced clicks to the activity's
 * onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onClick
 */
class TranslateDeleteClickListener extends DebouncingOnClickListener {
  final TranslateActivity_ViewBinding binding;

  final TranslateActivity activity;

  TranslateDeleteClickListener(TranslateActivity_ViewBinding binding, TranslateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // Several TranslateActivity buttons share this onClick, which branches on the view passed
    // here.
    activity.onClick(p0);
  }
}
