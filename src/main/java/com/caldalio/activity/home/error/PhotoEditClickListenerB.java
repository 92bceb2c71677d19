/*
 * Does the same forwarding as PhotoEditClickListenerA: each handled click goes to the target's
 * onViewClicked, with the binding stored next to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoEditClickListenerB extends DebouncingOnClickListener {
  final PhotoEditActivity_ViewBinding binding;

  final PhotoEditActivity target;

  PhotoEditClickListenerB(PhotoEditActivity_ViewBinding binding, PhotoEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
