/*
 * Calls PrintActivity.OnClick for clicks on the image_back view set up by
 * PrintActivity_ViewBinding; the debouncing superclass discards taps that follow too closely.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageBackClickListener extends DebouncingOnClickListener {
  final PrintActivity_ViewBinding binding;

  final PrintActivity target;

  ImageBackClickListener(PrintActivity_ViewBinding binding, PrintActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
