/*
 * Debounced click listener for the banner screen's right-hand image, which is the print button. It
 * passes the view to onViewClicked; the debounce keeps a fast double tap from starting printing
 * twice.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerImageRightClickListener extends DebouncingOnClickListener {
    final BannerPrintActivity_ViewBinding binding;
    final BannerPrintActivity activity;

    BannerImageRightClickListener(BannerPrintActivity_ViewBinding bannerPrintActivity_ViewBinding, BannerPrintActivity bannerPrintActivity) {
        this.binding = bannerPrintActivity_ViewBinding;
        this.activity = bannerPrintActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked matches image_right and snapshots the banner for printing.
        activity.onViewClicked(view);
    }
}
