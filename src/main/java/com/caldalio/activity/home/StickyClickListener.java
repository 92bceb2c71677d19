/*
 * Calls StickyActivity.onViewClicked for each debounced click; the clicked view is not passed on,
 * so that handler cannot tell which view fired.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//StickyActivity_ViewBinding
class StickyClickListener extends DebouncingOnClickListener {
    final StickyActivity_ViewBinding binding;
    final StickyActivity activity;

    StickyClickListener(StickyActivity_ViewBinding binding, StickyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
