/*
 * Sends debounced clicks on a bound ErrorListActivity view to bntClick with the clicked view, the
 * same entry point the back, binding and save listeners use.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorListAddClickListener extends DebouncingOnClickListener {
    ErrorListAddClickListener(ErrorListActivity_ViewBinding binding, ErrorListActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final ErrorListActivity_ViewBinding binding;
    final ErrorListActivity activity;

    @Override
    public void doClick(View view) {
        // Only the view argument differs between this call and the other ErrorList listeners'
        // calls.
        activity.bntClick(view);
    }
}
