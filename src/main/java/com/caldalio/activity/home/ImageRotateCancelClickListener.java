/*
 * Click handler for ImageRotateActivity's cancel button, forwarding each click that ButterKnife's
 * debouncing lets through to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageRotateCancelClickListener extends DebouncingOnClickListener {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateCancelClickListener(ImageRotateActivity_ViewBinding imageRotateActivity_ViewBinding, ImageRotateActivity imageRotateActivity) {
        this.binding = imageRotateActivity_ViewBinding;
        this.activity = imageRotateActivity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick serves several buttons and picks the action from the clicked view.
        activity.onClick(view);
    }
}
