/*
 * Debounced click handler for btnImageText1; like the other seven ImageText listeners it calls
 * ViewFontSet.OnbtnImageText, so the clicked view is the only per-button value passed.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageText1ClickListener extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet fontSet;

  ImageText1ClickListener(ViewFontSet_ViewBinding binding, ViewFontSet fontSet) {
    this.binding = binding;
    this.fontSet = fontSet;
  }

  @Override
  public void doClick(View p0) {
    fontSet.OnbtnImageText(p0);
  }
}
