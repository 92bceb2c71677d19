package com.caldalio.activity.home;

import android.view.View;

import butterknife.a.b_2;

/**
 * Created by BannerPrintActivity_ViewBinding for laySetStyle; it passes the click to
 * BannerPrintActivity.onViewClicked.
 */
class BannerStyleClickListener extends b_2 {
    final BannerPrintActivity_ViewBinding binding;
    final BannerPrintActivity activity;

    BannerStyleClickListener(BannerPrintActivity_ViewBinding bannerPrintActivity_ViewBinding, BannerPrintActivity bannerPrintActivity) {
        this.binding = bannerPrintActivity_ViewBinding;
        this.activity = bannerPrintActivity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
