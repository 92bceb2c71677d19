/*
 * Forwards debounced clicks on a LabelActivity view to its OnClick handler with the clicked view;
 * the Butter Knife base class drops rapid repeat clicks first.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelButtonClickListener extends DebouncingOnClickListener {
    final LabelActivity_ViewBinding binding;
    final LabelActivity activity;

    LabelButtonClickListener(final LabelActivity_ViewBinding binding, final LabelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.OnClick(view);
    }
}
