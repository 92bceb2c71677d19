/*
 * Sends a debounced click on a crop-screen view to CropActivity.onClick, which decides what to do
 * from the view passed in.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extends ButterKnife's DebouncingOnClickListener, so a burst of taps results in one doClick call.
 */
class CropSecondClickListener extends DebouncingOnClickListener {

    final CropActivity_ViewBinding bindingRef;

    final CropActivity activity;

    CropSecondClickListener(final CropActivity_ViewBinding BindingRef, final CropActivity Activity) {
        this.bindingRef = BindingRef;

        this.activity = Activity;

    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}
