package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//ImageEditingActivity_ViewBinding
class ImageEditingEraserDot5ClickListener extends DebouncingOnClickListener {
    final ImageEditingActivity_ViewBinding binding;
    final ImageEditingActivity activity;

    ImageEditingEraserDot5ClickListener(ImageEditingActivity_ViewBinding binding, ImageEditingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps are filtered by DebouncingOnClickListener, then the clicked view goes unchanged
     * to onViewClicked.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
