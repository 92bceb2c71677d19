package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener created by FodderSearchActivity_ViewBinding; it passes each clicked view
 * unchanged to FodderSearchActivity.OnClick.
 */
class FodderSearchButterClickListener extends b_2 {
    final FodderSearchActivity_ViewBinding binding;
    final FodderSearchActivity activity;

    FodderSearchButterClickListener(FodderSearchActivity_ViewBinding fodderSearchActivity_ViewBinding, FodderSearchActivity fodderSearchActivity) {
        this.binding = fodderSearchActivity_ViewBinding;
        this.activity = fodderSearchActivity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
