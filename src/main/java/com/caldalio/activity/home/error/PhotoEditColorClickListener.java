/*
 * Turns a ButterKnife click callback into a call on the photo-edit activity, so the activity's own
 * handler gets the clicked view and has to work out from it which control fired.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * btnColor's listener from PhotoEditActivity_ViewBinding; forwards to onViewClicked, while
 * DebouncingOnClickListener suppresses rapid repeat clicks.
 */
class PhotoEditColorClickListener extends DebouncingOnClickListener {
    final PhotoEditActivity_ViewBinding binding;
    final PhotoEditActivity activity;

    PhotoEditColorClickListener(PhotoEditActivity_ViewBinding photoEditActivity_ViewBinding, PhotoEditActivity photoEditActivity) {
        this.binding = photoEditActivity_ViewBinding;
        this.activity = photoEditActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick from onClick only when its debouncing lets the click
        // through, passing on the same view that was clicked.
        this.activity.onViewClicked(view);
    }
}
