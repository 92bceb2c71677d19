/*
 * Routes a debounced tap to onViewClicked, the ImageEditingActivity handler shared with the other
 * eraser-dot, undo and redo listeners.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class ImageEditingEraserDot3ClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingEraserDot3ClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debounced click and its view go to onViewClicked.
   */
  @Override public void doClick(View p0) {
    // Runs inside the click callback, so onViewClicked executes on the UI thread.
    activity.onViewClicked(p0);
  }
}
