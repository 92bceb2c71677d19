/*
 * Debounced click listener on image_up; PhotoClipActivity.OnClick raises columnCount by one up to
 * 50 and passes the count to the clip overlay.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageUpClickListener extends DebouncingOnClickListener {
    final PhotoClipActivity_ViewBinding binding;
    final PhotoClipActivity activity;

    ImageUpClickListener(PhotoClipActivity_ViewBinding binding, PhotoClipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
