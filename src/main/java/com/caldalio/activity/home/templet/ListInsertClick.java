/*
 * Hands a debounced tap on text_insert to ListActivity.OnClick, which adds a row or applies the
 * pending edit depending on editingIndex.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListInsertClick extends DebouncingOnClickListener {
  final ListActivity_ViewBinding binding;

  final ListActivity activity;

  ListInsertClick(ListActivity_ViewBinding binding, ListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
