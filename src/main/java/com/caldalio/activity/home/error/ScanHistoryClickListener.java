/*
 * Forwards each debounced click on a bound ScanHistoryActivity view to onViewClicked with the
 * clicked view, the same target as ScanHistoryBindingClickListener.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanHistoryClickListener extends DebouncingOnClickListener {
    ScanHistoryClickListener(ScanHistoryActivity_ViewBinding binding, ScanHistoryActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    final ScanHistoryActivity_ViewBinding binding;
    final ScanHistoryActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
