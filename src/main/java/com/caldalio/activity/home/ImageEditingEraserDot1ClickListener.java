package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class ImageEditingEraserDot1ClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingEraserDot1ClickListener(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Sends the tapped view to onViewClicked, which is separate from the onView2Click group.
   */
  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
