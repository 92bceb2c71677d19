/*
 * Sends a debounced tap on text_keyboard to ConvenientActivity.OnClick, which shows or hides the
 * soft keyboard; the binding reference is kept but not read.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvenientKeyboardClick extends DebouncingOnClickListener {
  final ConvenientActivity_ViewBinding binding;

  final ConvenientActivity activity;

  ConvenientKeyboardClick(ConvenientActivity_ViewBinding binding, ConvenientActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
