/*
 * Click handler for one ImageRotateActivity button: clicks that ButterKnife's debouncing lets
 * through go to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//ImageRotateActivity_ViewBinding
class ImageRotateAnticlockwiseClickListener extends DebouncingOnClickListener {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateAnticlockwiseClickListener(ImageRotateActivity_ViewBinding binding, ImageRotateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onClick tells the buttons apart by it.
        this.activity.onClick(view);
    }
}
