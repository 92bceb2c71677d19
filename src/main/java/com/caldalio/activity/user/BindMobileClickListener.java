package com.caldalio.activity.user;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to BindMobileCodeActivity.OnClick, passing that view along.
 */
class BindMobileClickListener extends b_2 {
    final BindMobileCodeActivity_ViewBinding binding;
    final BindMobileCodeActivity activity;
    BindMobileClickListener(BindMobileCodeActivity_ViewBinding binding, BindMobileCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
