/*
 * Debounced listener for one SexActivity view. Each accepted click calls onViewClicked with the
 * tapped view, and quick repeats are dropped.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListenerC extends DebouncingOnClickListener {
    final SexActivity_ViewBinding binding;
    final SexActivity activity;

    SexClickListenerC(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
