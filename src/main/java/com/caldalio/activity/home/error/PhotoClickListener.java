/*
 * Passes each click that DebouncingOnClickListener lets through to the PhotoEditActivity target's
 * onViewClicked, handing over the clicked view unchanged.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoClickListener extends DebouncingOnClickListener {

    final PhotoEditActivity_ViewBinding viewBinding;

    final PhotoEditActivity target;

    /**
     * Both references are fixed at construction and never reassigned, as the fields are final.
     */
    PhotoClickListener(PhotoEditActivity_ViewBinding photoEditActivity_ViewBinding, PhotoEditActivity photoEditActivity) {
        this.viewBinding = photoEditActivity_ViewBinding;
        this.target = photoEditActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
