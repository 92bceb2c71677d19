package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener created by FodderSearchActivity_ViewBinding; like the first one, it passes each
 * clicked view to FodderSearchActivity.OnClick.
 */
class FodderSearchButterClickListener2 extends b_2 {
    final FodderSearchActivity_ViewBinding binding;
    final FodderSearchActivity activity;

    FodderSearchButterClickListener2(FodderSearchActivity_ViewBinding fodderSearchActivity_ViewBinding, FodderSearchActivity fodderSearchActivity) {
        this.binding = fodderSearchActivity_ViewBinding;
        this.activity = fodderSearchActivity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
