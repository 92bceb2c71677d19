/*
 * Relays a debounced click on a device list row to DeviceListActivity.OnClick, which picks the
 * action from the clicked view's id.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceListClickListener extends DebouncingOnClickListener {
    final DeviceListActivity_ViewBinding binding;
    final DeviceListActivity activity;

    DeviceListClickListener(DeviceListActivity_ViewBinding binding, DeviceListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so OnClick can switch on its id.
        this.activity.OnClick(view);
    }
}
