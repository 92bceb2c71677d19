/*
 * Debounced click listener on image_rotate; PhotoClipActivity.OnClick turns the source image a
 * further 90 degrees and resizes both preview views to match.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageRotateClickListener extends DebouncingOnClickListener {
    final PhotoClipActivity_ViewBinding binding;
    final PhotoClipActivity activity;

    ImageRotateClickListener(PhotoClipActivity_ViewBinding binding, PhotoClipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
