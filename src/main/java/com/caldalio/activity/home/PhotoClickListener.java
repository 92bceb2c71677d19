/*
 * Debounced click handler built by the photo screen's view binding; each accepted click is passed
 * with its view to the activity's OnClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * OnClick
 */
class PhotoClickListener extends DebouncingOnClickListener {
  final PhotoActivity_ViewBinding binding;

  final PhotoActivity activity;

  PhotoClickListener(PhotoActivity_ViewBinding binding, PhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
