package com.caldalio.activity.user;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound view's click to LoginNewActivity.OnClick, passing that view along.
 */
class LoginClickListener5 extends b_2 {
    final LoginNewActivity_ViewBinding binding;
    final LoginNewActivity activity;
    LoginClickListener5(LoginNewActivity_ViewBinding binding, LoginNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
