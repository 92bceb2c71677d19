/*
 * Butter Knife listener that passes each debounced click to FragmentNewHome.onViewClicked along
 * with the tapped view.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectInfoClickListener extends DebouncingOnClickListener {
  final FragmentNewHome_ViewBinding binding;

  final FragmentNewHome fragment;

  DeviceConnectInfoClickListener(FragmentNewHome_ViewBinding binding, FragmentNewHome fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class drops taps that arrive before its posted re-enable runs, shared by all such
   * listeners.
   */
  @Override
  public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
