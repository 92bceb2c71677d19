/*
 * Debounced click listener that passes the clicked view to ImageRotateActivity's onClick.
 * ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables on the next
 * frame, so a fast double tap is handled once.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageRotateButterClickListener extends DebouncingOnClickListener {
    final ImageRotateActivity_ViewBinding binding;
    final ImageRotateActivity activity;

    ImageRotateButterClickListener(ImageRotateActivity_ViewBinding imageRotateActivity_ViewBinding, ImageRotateActivity imageRotateActivity) {
        this.binding = imageRotateActivity_ViewBinding;
        this.activity = imageRotateActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view it receives.
        activity.onClick(view);
    }
}
