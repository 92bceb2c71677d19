/*
 * Forwards a debounced click on the web-print area to ForeignMainRight.onLayoutNoteClicked, which
 * opens SearchActivity with a fixed address extra.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebPrintClickListener extends DebouncingOnClickListener {
  final ForeignMainRight_ViewBinding binding;

  final ForeignMainRight right;

  WebPrintClickListener(ForeignMainRight_ViewBinding binding, ForeignMainRight right) {
    this.binding = binding;
    this.right = right;
  }

  @Override
  public void doClick(View view) {
    right.onLayoutNoteClicked(view);
  }
}
