/*
 * Forwards each debounced click on a view bound in ScanHistoryActivity to its onViewClicked,
 * passing the clicked view so the activity can react to it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanHistoryBindingClickListener extends DebouncingOnClickListener {
    ScanHistoryBindingClickListener(ScanHistoryActivity_ViewBinding binding, ScanHistoryActivity activity) {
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
