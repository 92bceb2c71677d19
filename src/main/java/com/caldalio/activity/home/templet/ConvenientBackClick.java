/*
 * Passes a debounced tap on the back arrow to ConvenientActivity.OnClick, whose image_back case
 * finishes the activity; the binding field is only stored.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvenientBackClick extends DebouncingOnClickListener {
  final ConvenientActivity_ViewBinding binding;

  final ConvenientActivity activity;

  ConvenientBackClick(ConvenientActivity_ViewBinding binding, ConvenientActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
