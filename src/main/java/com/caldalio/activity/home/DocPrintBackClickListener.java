/*
 * Links a tap on one DocPrintActivity control to the activity's shared view-click handler, once
 * the debouncing base class accepts it.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener passing every click on to DocPrintActivity.onViewClicked.
 */
class DocPrintBackClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintBackClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    // The view is passed unchanged, letting the handler tell which control fired.
    target.onViewClicked(view);
  }
}
