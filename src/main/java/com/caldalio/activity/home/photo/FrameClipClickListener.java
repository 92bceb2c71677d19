/*
 * Debounced click listener that PhotoClipActivity_ViewBinding puts on frame_clip; each click it
 * lets through goes to PhotoClipActivity.OnClick, whose frame_clip case reopens the picker with
 * request code 100.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrameClipClickListener extends DebouncingOnClickListener {
    final PhotoClipActivity_ViewBinding binding;
    final PhotoClipActivity activity;

    FrameClipClickListener(PhotoClipActivity_ViewBinding binding, PhotoClipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
