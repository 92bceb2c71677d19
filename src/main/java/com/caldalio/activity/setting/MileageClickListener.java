/*
 * Sends each debounced click to MileageActivity.OnClick with the clicked view, leaving all
 * handling to the activity.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MileageClickListener extends DebouncingOnClickListener {
    final MileageActivity_ViewBinding binding;
    final MileageActivity activity;

    MileageClickListener(MileageActivity_ViewBinding mileageActivity_ViewBinding, MileageActivity mileageActivity) {
        this.binding = mileageActivity_ViewBinding;
        this.activity = mileageActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
