/*
 * Routes clicks on the page_search view to HomeRightFragment.OnClick. As a
 * DebouncingOnClickListener, it drops further clicks until it is re-enabled on the main thread.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightSearchClickListener extends DebouncingOnClickListener {
  final HomeRightFragment_ViewBinding binding;

  final HomeRightFragment fragment;

  RightSearchClickListener(HomeRightFragment_ViewBinding binding, HomeRightFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
