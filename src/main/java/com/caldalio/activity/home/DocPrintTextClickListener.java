/*
 * Funnels accepted taps on one DocPrintActivity control into the handler shared with the back, pdf
 * and word listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that hands each click to DocPrintActivity.onViewClicked.
 */
class DocPrintTextClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintTextClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    // Passing the view through lets that shared handler tell the sources apart.
    target.onViewClicked(view);
  }
}
