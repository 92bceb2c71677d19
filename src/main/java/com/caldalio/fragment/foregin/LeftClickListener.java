/*
 * Forwards a debounced click on the left-hand area to ForeignHomeFragment.onViewClicked, which
 * opens the device list, just as it does for the QR area.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftClickListener extends DebouncingOnClickListener {
  final ForeignHomeFragment_ViewBinding binding;

  final ForeignHomeFragment fragment;

  LeftClickListener(ForeignHomeFragment_ViewBinding binding, ForeignHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
