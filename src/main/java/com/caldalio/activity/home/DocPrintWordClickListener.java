/*
 * Bridges ButterKnife's debounced click callback to DocPrintActivity.onViewClicked for one bound
 * control.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener forwarding each click to DocPrintActivity.onViewClicked with the view.
 */
class DocPrintWordClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintWordClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    // Reached from the base class's onClick, which first checks whether this tap follows too
    // closely on an earlier one.
    target.onViewClicked(view);
  }
}
