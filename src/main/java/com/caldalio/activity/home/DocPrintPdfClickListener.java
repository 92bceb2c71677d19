/*
 * Wires one DocPrintActivity control to onViewClicked through ButterKnife's debouncing base class,
 * which drops rapid repeat taps.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener; all clicks go to DocPrintActivity.onViewClicked.
 */
class DocPrintPdfClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintPdfClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    // Written out explicitly, but it is the same no-argument base constructor call Java would add
    // on its own.
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
