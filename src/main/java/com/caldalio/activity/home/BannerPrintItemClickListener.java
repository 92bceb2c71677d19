/*
 * Forwards clicks that survive ButterKnife's DebouncingOnClickListener to
 * BannerPrintActivity.onViewClicked, so the activity's id switch handles the action.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerPrintItemClickListener extends DebouncingOnClickListener {
    final BannerPrintActivity_ViewBinding binding;
    final BannerPrintActivity activity;

    BannerPrintItemClickListener(BannerPrintActivity_ViewBinding viewBinding, BannerPrintActivity printActivity) {
        super();
        binding = viewBinding;
        activity = printActivity;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the one clicked, so the activity can branch on its id.
        activity.onViewClicked(view);
    }
}
