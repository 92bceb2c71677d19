/*
 * Forwards each click that passes ButterKnife's debounce to LoginNewActivity.OnClick with the
 * tapped view, so all handling lives in that one activity method.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener3 extends DebouncingOnClickListener {
    final LoginNewActivity_ViewBinding binding;
    final LoginNewActivity activity;
    LoginClickListener3(LoginNewActivity_ViewBinding binding, LoginNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
