/*
 * Forwards each click that passes ButterKnife's debounce to the image-editing activity's
 * onView2Click, passing along the clicked view; the binding reference is stored but not used here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//ImageEditingActivity_ViewBinding
class ImageEditingView2ClickListener extends DebouncingOnClickListener {
    final ImageEditingActivity_ViewBinding binding;
    final ImageEditingActivity activity;

    ImageEditingView2ClickListener(ImageEditingActivity_ViewBinding binding, ImageEditingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onView2Click(view);
    }
}
