/*
 * Attached to layoutFontBold by ViewFontSet_ViewBinding; once ButterKnife's debounce has dropped
 * repeat taps, it passes the clicked view to ViewFontSet.onViewClicked.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FontBoldClickListener extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet fontSet;

  FontBoldClickListener(ViewFontSet_ViewBinding binding, ViewFontSet fontSet) {
    this.binding = binding;
    this.fontSet = fontSet;
  }

  @Override
  public void doClick(View p0) {
    fontSet.onViewClicked(p0);
  }
}
