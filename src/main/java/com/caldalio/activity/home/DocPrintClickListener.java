/*
 * Debounced Butter Knife click listener made by DocPrintActivity_ViewBinding; each accepted click
 * passes the view to DocPrintActivity.onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;
  final DocPrintActivity target;
  
  DocPrintClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
