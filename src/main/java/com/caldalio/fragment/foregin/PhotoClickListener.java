/*
 * Forwards a debounced click on the photo area to ForeignMainLeft.onLayoutNoteClicked, which opens
 * PhotoActivity for that view's id.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoClickListener extends DebouncingOnClickListener {
  final ForeignMainLeft_ViewBinding binding;

  final ForeignMainLeft left;

  PhotoClickListener(ForeignMainLeft_ViewBinding binding, ForeignMainLeft left) {
    this.binding = binding;
    this.left = left;
  }

  @Override
  public void doClick(View view) {
    left.onLayoutNoteClicked(view);
  }
}
