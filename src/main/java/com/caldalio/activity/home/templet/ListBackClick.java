/*
 * Delivers a debounced back-arrow tap to ListActivity.OnClick, where the image_back case finishes
 * the screen; the binding is only stored.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListBackClick extends DebouncingOnClickListener {
  final ListActivity_ViewBinding binding;

  final ListActivity activity;

  ListBackClick(ListActivity_ViewBinding binding, ListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
