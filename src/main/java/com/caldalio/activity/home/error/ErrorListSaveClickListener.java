/*
 * Sends debounced clicks on a bound ErrorListActivity view to bntClick with the clicked view, the
 * same entry point the add, back and binding listeners use.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorListSaveClickListener extends DebouncingOnClickListener {
    ErrorListSaveClickListener(ErrorListActivity_ViewBinding binding, ErrorListActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final ErrorListActivity_ViewBinding binding;
    final ErrorListActivity activity;

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
