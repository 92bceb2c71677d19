package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for FragmentNewHome. The base class ignores clicks that arrive before it
 * re-enables itself on the main thread.
 */
class FragmentNewHomeClickListener extends DebouncingOnClickListener {
  final FragmentNewHome_ViewBinding binding;

  final FragmentNewHome fragment;

  FragmentNewHomeClickListener(FragmentNewHome_ViewBinding binding, FragmentNewHome fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
