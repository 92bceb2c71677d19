/*
 * Routes a debounced editor tap to onView2Click, the handler shared with the rotate, shear, print
 * and big-image listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onView2Click
 */
class ImageEditingColumnUpClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingColumnUpClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    // Final fields tie this listener to one activity for its whole lifetime.
    this.activity = activity;
  }

  /**
   * Sends the tapped view to onView2Click after debouncing.
   */
  @Override public void doClick(View p0) {
    activity.onView2Click(p0);
  }
}
