/*
 * Forwards each debounced click to BannerPrintActivity.onViewClicked, passing the clicked view so
 * the activity can tell which bound view fired; the Butter Knife base class drops rapid repeat
 * clicks before doClick runs.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerPrintClickListener extends DebouncingOnClickListener {
    final BannerPrintActivity_ViewBinding binding;
    final BannerPrintActivity activity;

    BannerPrintClickListener(final BannerPrintActivity_ViewBinding binding, final BannerPrintActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
