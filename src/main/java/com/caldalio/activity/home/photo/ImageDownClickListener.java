/*
 * Debounced click listener on image_down, set up by PhotoClipActivity_ViewBinding;
 * PhotoClipActivity.OnClick then lowers columnCount by one, never below 1, and updates the clip
 * overlay.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageDownClickListener extends DebouncingOnClickListener {
    final PhotoClipActivity_ViewBinding binding;
    final PhotoClipActivity activity;

    ImageDownClickListener(PhotoClipActivity_ViewBinding binding, PhotoClipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
