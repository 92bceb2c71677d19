/*
 * Forwards a click on the banner area to ForeignMainRight.onLayoutNoteClicked, after the
 * butterknife base class has dropped rapid repeat clicks; the banner id there opens
 * BannerPrintActivity.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerClickListener extends DebouncingOnClickListener {
  final ForeignMainRight_ViewBinding binding;

  final ForeignMainRight right;

  BannerClickListener(ForeignMainRight_ViewBinding binding, ForeignMainRight right) {
    this.binding = binding;
    this.right = right;
  }

  @Override
  public void doClick(View view) {
    right.onLayoutNoteClicked(view);
  }
}
