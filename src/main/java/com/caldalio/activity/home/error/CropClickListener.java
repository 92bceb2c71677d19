/*
 * Forwards each click that DebouncingOnClickListener lets through to the CropNewActivity target's
 * onClick, handing over the clicked view unchanged.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropClickListener extends DebouncingOnClickListener {

    final CropNewActivity_ViewBinding viewBinding;

    final CropNewActivity target;

    CropClickListener(CropNewActivity_ViewBinding cropNewActivity_ViewBinding, CropNewActivity cropNewActivity) {
        this.viewBinding = cropNewActivity_ViewBinding;
        this.target = cropNewActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
