/*
 * Debounced click listener on image_light, set up by PhotoClipActivity_ViewBinding;
 * PhotoClipActivity.OnClick uses it to show or hide the saturation seek bar.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageLightClickListener extends DebouncingOnClickListener {
    final PhotoClipActivity_ViewBinding binding;
    final PhotoClipActivity activity;

    ImageLightClickListener(PhotoClipActivity_ViewBinding binding, PhotoClipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
