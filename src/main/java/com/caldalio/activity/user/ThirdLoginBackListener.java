/*
 * Forwards a debounced click on the bound back view to ThirdLoginActivity.onViewBackClicked; the
 * clicked view itself is not passed along.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginBackListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    ThirdLoginBackListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewBackClicked();
    }
}
