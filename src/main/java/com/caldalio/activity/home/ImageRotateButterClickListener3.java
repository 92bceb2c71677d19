package com.caldalio.activity.home;

import android.view.View;

import butterknife.a.b_2;

/**
 * Created by ImageRotateActivity_ViewBinding; like the other rotate listeners, it passes the click
 * to ImageRotateActivity.onClick.
 */
class ImageRotateButterClickListener3 extends b_2 {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateButterClickListener3(ImageRotateActivity_ViewBinding imageRotateActivity_ViewBinding, ImageRotateActivity imageRotateActivity) {
        this.binding = imageRotateActivity_ViewBinding;
        this.activity = imageRotateActivity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
