/*
 * Hands each debounced tap to PhotoJointActivity.OnClick together with the tapped view, so the
 * activity chooses the action by view id; the stored binding goes unused here.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoJointGridTabClick extends DebouncingOnClickListener {
  final PhotoJointActivity_ViewBinding binding;

  final PhotoJointActivity activity;

  PhotoJointGridTabClick(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
