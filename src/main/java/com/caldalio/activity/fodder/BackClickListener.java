/*
 * Forwards clicks on the back view to FodderDetailActivity.OnClick, which finishes the activity
 * for image_back. The debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final FodderDetailActivity_ViewBinding binding;
    final FodderDetailActivity activity;

    BackClickListener(FodderDetailActivity_ViewBinding binding, FodderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
