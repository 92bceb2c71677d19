package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the emoji image to OnbtnBottom.
 */
class EmoyImageClickListener extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet fontSet;

  EmoyImageClickListener(ViewFontSet_ViewBinding binding, ViewFontSet fontSet) {
    this.binding = binding;
    this.fontSet = fontSet;
  }

  @Override
  public void doClick(View p0) {
    fontSet.OnbtnBottom(p0);
  }
}
