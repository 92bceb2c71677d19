/*
 * Debounced click handler from the printer-tips view binding; it drops the clicked view and calls
 * the activity's no-argument onViewClicked on each accepted click.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class PrinterTipsClickListener extends DebouncingOnClickListener {
  final PrinterTipsActivity_ViewBinding binding;

  final PrinterTipsActivity activity;

  PrinterTipsClickListener(PrinterTipsActivity_ViewBinding binding,
      PrinterTipsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked();
  }
}
