/*
 * Debounced tap handler for the Facebook button that ButterKnife attaches; it forwards the tap to
 * onLoginFBClicked, which starts login with platform code 3.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FbLoginClickListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    FbLoginClickListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLoginFBClicked();
    }
}
