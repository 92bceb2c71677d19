/*
 * Routes a debounced tap on the print icon to ListActivity.OnClick, which captures the list frame
 * as a bitmap and opens printing.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListPrintClick extends DebouncingOnClickListener {
  final ListActivity_ViewBinding binding;

  final ListActivity activity;

  ListPrintClick(ListActivity_ViewBinding binding, ListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
