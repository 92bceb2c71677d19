/*
 * Relays a debounced tap to PhotoJointActivity.OnClick along with the view that was hit; no logic
 * lives here, and the binding reference is merely retained.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoJointRowTabClick extends DebouncingOnClickListener {
  final PhotoJointActivity_ViewBinding binding;

  final PhotoJointActivity activity;

  PhotoJointRowTabClick(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
