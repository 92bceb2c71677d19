package com.caldalio.activity.home;

import android.view.View;

import butterknife.a.b_2;

/**
 * Created by ImageRotateActivity_ViewBinding; it passes each click to ImageRotateActivity.onClick,
 * which is also the target of the other rotate listeners.
 */
class ImageRotateButterClickListener extends b_2 {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateButterClickListener(ImageRotateActivity_ViewBinding imageRotateActivity_ViewBinding, ImageRotateActivity imageRotateActivity) {
        this.binding = imageRotateActivity_ViewBinding;
        this.activity = imageRotateActivity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
