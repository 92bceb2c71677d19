/*
 * Routes debounced clicks to PhotoEditActivity.onViewClicked with the clicked view, so that method
 * decides what each view does; the binding reference is kept but unread.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//PhotoEditActivity_ViewBinding
class PhotoEditClickListener extends DebouncingOnClickListener {
    final PhotoEditActivity_ViewBinding binding;
    final PhotoEditActivity activity;

    PhotoEditClickListener(PhotoEditActivity_ViewBinding binding, PhotoEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
