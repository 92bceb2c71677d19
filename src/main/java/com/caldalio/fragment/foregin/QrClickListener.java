/*
 * Forwards a debounced click on the QR area to ForeignHomeFragment.onViewClicked, which opens the
 * device list, just as it does for the left-hand area.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrClickListener extends DebouncingOnClickListener {
  final ForeignHomeFragment_ViewBinding binding;

  final ForeignHomeFragment fragment;

  QrClickListener(ForeignHomeFragment_ViewBinding binding, ForeignHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
