/*
 * Forwards clicks to the fragment's onViewClicked. The debouncing base class drops a click that
 * arrives while an earlier one is still being handled, so a quick double tap runs it once.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewFodderClickListener extends DebouncingOnClickListener {
  final NewFodderFragment_ViewBinding binding;

  final NewFodderFragment fragment;

  NewFodderClickListener(NewFodderFragment_ViewBinding paramNewFodderFragment_ViewBinding, NewFodderFragment paramNewFodderFragment) {
    this.binding = paramNewFodderFragment_ViewBinding;
    this.fragment = paramNewFodderFragment;
  }

  @Override
  public void doClick(View paramView) {
    this.fragment.onViewClicked();
  }
}
