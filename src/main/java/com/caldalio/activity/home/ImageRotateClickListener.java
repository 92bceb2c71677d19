package com.caldalio.activity.home;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks to ImageRotateActivity.onClick. The binding is kept but never read here.
 */
class ImageRotateClickListener extends b_2 {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateClickListener(ImageRotateActivity_ViewBinding binding, ImageRotateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
