/*
 * Debounced click listener that passes the clicked view to the search activity's OnClick.
 * ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables on the next
 * frame, so a quick double tap arrives once.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderSearchButterClickListener extends DebouncingOnClickListener {
    final FodderSearchActivity_ViewBinding binding;
    final FodderSearchActivity activity;

    FodderSearchButterClickListener(FodderSearchActivity_ViewBinding fodderSearchActivity_ViewBinding, FodderSearchActivity fodderSearchActivity) {
        this.binding = fodderSearchActivity_ViewBinding;
        this.activity = fodderSearchActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides what to do from the view it receives.
        activity.OnClick(view);
    }
}
