package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener; all clicks go to DocPrintActivity.onViewClicked.
 */
class DocPrintClickListener4 extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintClickListener4(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
