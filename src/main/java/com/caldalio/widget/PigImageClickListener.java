/*
 * Click handler for image_pig: ButterKnife's debouncing base drops repeat taps, then the clicked
 * view goes to ViewFontSet.OnbtnBottom.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PigImageClickListener extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet fontSet;

  PigImageClickListener(ViewFontSet_ViewBinding binding, ViewFontSet fontSet) {
    this.binding = binding;
    this.fontSet = fontSet;
  }

  @Override
  public void doClick(View p0) {
    fontSet.OnbtnBottom(p0);
  }
}
