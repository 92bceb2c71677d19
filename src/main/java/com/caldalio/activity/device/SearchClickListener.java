/*
 * Debounced click listener for the search button; repeated quick taps are filtered by the base
 * class and each accepted tap goes to DeviceListActivity.OnClick.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final DeviceListActivity_ViewBinding binding;

  final DeviceListActivity target;

  SearchClickListener(DeviceListActivity_ViewBinding binding, DeviceListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
