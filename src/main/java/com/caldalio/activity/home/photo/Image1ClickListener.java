/*
 * Debounced click listener that PhotoJointActivity_ViewBinding attaches to image_1; every click
 * the ButterKnife base class lets through is handed, with the tapped view, to
 * PhotoJointActivity.OnClick.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Image1ClickListener extends DebouncingOnClickListener {
    final PhotoJointActivity_ViewBinding binding;
    final PhotoJointActivity activity;

    Image1ClickListener(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
