package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the cat image to OnbtnBottom.
 */
class CatImageClickListener extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet fontSet;

  CatImageClickListener(ViewFontSet_ViewBinding binding, ViewFontSet fontSet) {
    this.binding = binding;
    this.fontSet = fontSet;
  }

  @Override
  public void doClick(View p0) {
    fontSet.OnbtnBottom(p0);
  }
}
