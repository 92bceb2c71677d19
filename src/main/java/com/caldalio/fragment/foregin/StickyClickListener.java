/*
 * Forwards a debounced click on the sticky area to ForeignMainLeft.onLayoutNoteClicked, which
 * opens StickyActivity for that view's id.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickyClickListener extends DebouncingOnClickListener {
  final ForeignMainLeft_ViewBinding binding;

  final ForeignMainLeft left;

  StickyClickListener(ForeignMainLeft_ViewBinding binding, ForeignMainLeft left) {
    this.binding = binding;
    this.left = left;
  }

  @Override
  public void doClick(View view) {
    left.onLayoutNoteClicked(view);
  }
}
