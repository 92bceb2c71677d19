/*
 * Debounced click listener that forwards each click on its view to CropNewActivity.onClick; the
 * stored binding is kept but never used on the click path.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropNewClickListener extends DebouncingOnClickListener {
    final CropNewActivity_ViewBinding binding;
    final CropNewActivity activity;

    CropNewClickListener(CropNewActivity_ViewBinding cropNewActivity_ViewBinding, CropNewActivity cropNewActivity) {
        this.binding = cropNewActivity_ViewBinding;
        this.activity = cropNewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
