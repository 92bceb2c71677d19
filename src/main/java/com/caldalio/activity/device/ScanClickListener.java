/*
 * Debounced click listener for the scan button: ButterKnife's base class filters rapid repeat taps
 * and doClick forwards to DeviceListActivity.OnClick.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
  final DeviceListActivity_ViewBinding binding;

  final DeviceListActivity target;

  ScanClickListener(DeviceListActivity_ViewBinding binding, DeviceListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
