/*
 * Relays clicks on the layoutAnalysis view, wired by PrintActivity_ViewBinding, to
 * PrintActivity.OnClick; the debouncing base class swallows repeat clicks until the main thread
 * re-enables clicking.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnalysisLayoutClickListener extends DebouncingOnClickListener {
  final PrintActivity_ViewBinding binding;

  final PrintActivity target;

  AnalysisLayoutClickListener(PrintActivity_ViewBinding binding, PrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
