/*
 * Joins the print control to the editor's onView2Click, which also receives taps from the column,
 * eraser, rotate and shear listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onView2Click
 */
class ImageEditingPrintClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingPrintClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Hands the debounced click and its view on to onView2Click.
   */
  @Override public void doClick(View p0) {
    // No filtering happens here; repeat suppression lives entirely in DebouncingOnClickListener.
    activity.onView2Click(p0);
  }
}
