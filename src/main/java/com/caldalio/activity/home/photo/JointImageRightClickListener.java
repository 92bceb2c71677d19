/*
 * Debounced click listener that PhotoJointActivity_ViewBinding puts on image_right of
 * PhotoJointActivity; every accepted click is forwarded, with the tapped view, to that activity's
 * OnClick.
 */
package com.caldalio.activity.home.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JointImageRightClickListener extends DebouncingOnClickListener {
    final PhotoJointActivity_ViewBinding binding;
    final PhotoJointActivity activity;

    JointImageRightClickListener(PhotoJointActivity_ViewBinding binding, PhotoJointActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
