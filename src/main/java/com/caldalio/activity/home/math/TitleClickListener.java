/*
 * Debounced click listener that MathFormMulaActivity_ViewBinding attaches to the text_title view.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
  final MathFormMulaActivity_ViewBinding binding;

  final MathFormMulaActivity activity;

  TitleClickListener(MathFormMulaActivity_ViewBinding binding, MathFormMulaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity matches the text_title id and opens the subject picker.
    activity.onViewClicked(view);
  }
}
