package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class ImageEditingClickListener12 extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;

  final ImageEditingActivity activity;

  ImageEditingClickListener12(ImageEditingActivity_ViewBinding binding,
      ImageEditingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Hands the tapped view to onViewClicked after the base class accepts the click.
   */
  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
