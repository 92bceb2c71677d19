/*
 * Forwards a debounced click on the bound view to HeadCropActivity.onClick and passes along the
 * pressed view; the binding and activity it holds are fixed when the view binding creates it.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropUploadClickListener extends DebouncingOnClickListener {
    final HeadCropActivity_ViewBinding binding;
    final HeadCropActivity activity;

    HeadCropUploadClickListener(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
