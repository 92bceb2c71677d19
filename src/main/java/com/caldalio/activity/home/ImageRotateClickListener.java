/*
 * Sends each click that ButterKnife's debouncing base class accepts to
 * ImageRotateActivity.onClick, which handles the action for the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageRotateClickListener extends DebouncingOnClickListener {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateClickListener(ImageRotateActivity_ViewBinding binding, ImageRotateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is.
        activity.onClick(view);
    }
}
