/*
 * Click handler for a PhotoActivity view that forwards debounced clicks to the activity's OnClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * OnClick
 */
class PhotoJointClickListener extends DebouncingOnClickListener {
  final PhotoActivity_ViewBinding binding;

  final PhotoActivity activity;

  PhotoJointClickListener(PhotoActivity_ViewBinding binding, PhotoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // OnClick is shared with other views and branches on the view passed here.
    activity.OnClick(p0);
  }
}
