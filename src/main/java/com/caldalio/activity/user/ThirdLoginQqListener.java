/*
 * Forwards a debounced click on the bound view to ThirdLoginActivity.onQqLoginClicked, without
 * passing on the clicked view.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginQqListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    ThirdLoginQqListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onQqLoginClicked();
    }
}
