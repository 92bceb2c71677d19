/*
 * Debounced click listener that passes each click it handles to PhotoEditActivity.onViewClicked,
 * keeping the binding stored beside its target.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoEditClickListenerA extends DebouncingOnClickListener {
  final PhotoEditActivity_ViewBinding binding;

  final PhotoEditActivity target;

  PhotoEditClickListenerA(PhotoEditActivity_ViewBinding binding, PhotoEditActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
