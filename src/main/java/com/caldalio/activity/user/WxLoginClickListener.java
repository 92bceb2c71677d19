/*
 * Debounced tap handler for the WeChat button that ButterKnife attaches; it forwards the tap to
 * onLoginWXClicked, which starts login with platform code 1.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxLoginClickListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    WxLoginClickListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLoginWXClicked();
    }
}
