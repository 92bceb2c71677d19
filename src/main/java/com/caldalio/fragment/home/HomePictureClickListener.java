/*
 * Butter Knife listener that passes each debounced click to HomeFragment.OnClick along with the
 * tapped view.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePictureClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  HomePictureClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class drops taps that arrive before its posted re-enable runs, and that flag is
   * shared by all such listeners.
   */
  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
    // OnClick does not return normally
    throw null;
  }
}
