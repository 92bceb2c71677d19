/*
 * Forwards each debounced click to CameraActivity.onClick with the clicked view; the Butter Knife
 * base class drops rapid repeat clicks before doClick is reached.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraClickListener(final CameraActivity_ViewBinding binding, final CameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onClick(view);
    }
}
