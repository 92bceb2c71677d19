/*
 * Forwards a debounced tap on the print icon to ConvenientActivity.OnClick, which snapshots the
 * frame and opens printing; the binding reference goes unused here.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvenientPrintClick extends DebouncingOnClickListener {
  final ConvenientActivity_ViewBinding binding;

  final ConvenientActivity activity;

  ConvenientPrintClick(ConvenientActivity_ViewBinding binding, ConvenientActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
