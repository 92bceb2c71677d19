package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards layoutList clicks. All routing lives in the switch on view id in onLayoutNoteClicked.
 */
class ListClickListener extends DebouncingOnClickListener {
  final ForeignMainLeft_ViewBinding binding;

  final ForeignMainLeft left;

  ListClickListener(ForeignMainLeft_ViewBinding binding, ForeignMainLeft left) {
    this.binding = binding;
    this.left = left;
  }

  @Override
  public void doClick(View view) {
    left.onLayoutNoteClicked(view);
  }
}
