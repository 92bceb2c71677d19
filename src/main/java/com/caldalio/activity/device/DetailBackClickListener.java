/*
 * Sends debounced clicks to DeviceDetailActivity.OnClick, passing the clicked view unchanged;
 * ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable step runs on
 * the main thread.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  final DeviceDetailActivity_ViewBinding binding;

  final DeviceDetailActivity target;

  DetailBackClickListener(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
