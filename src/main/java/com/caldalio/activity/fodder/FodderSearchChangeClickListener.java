/*
 * Debounced click listener that passes the clicked view to the search activity's OnClick.
 * ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables on the next
 * frame, so repeated fast taps are handled once.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderSearchChangeClickListener extends DebouncingOnClickListener {
    final FodderSearchActivity_ViewBinding binding;
    final FodderSearchActivity activity;

    FodderSearchChangeClickListener(FodderSearchActivity_ViewBinding fodderSearchActivity_ViewBinding, FodderSearchActivity fodderSearchActivity) {
        this.binding = fodderSearchActivity_ViewBinding;
        this.activity = fodderSearchActivity;
    }

    @Override
    public void doClick(View view) {
        // The same activity method serves this view and the other bound search views.
        activity.OnClick(view);
    }
}
