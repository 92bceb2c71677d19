/*
 * Relays a debounced click on the thickness row to DeviceDetailActivity.OnClick, which picks the
 * action from the clicked view's id.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailThicknessClickListener extends DebouncingOnClickListener {
    final DeviceDetailActivity_ViewBinding binding;
    final DeviceDetailActivity activity;

    DetailThicknessClickListener(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so OnClick can switch on its id.
        this.activity.OnClick(view);
    }
}
