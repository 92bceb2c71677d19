/*
 * Debounced tap handler for the Line button that ButterKnife attaches; it forwards the tap to
 * onLineLoginClicked, which starts login with platform code 4.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LineLoginClickListener extends DebouncingOnClickListener {
    final ThirdLoginActivity_ViewBinding binding;
    final ThirdLoginActivity activity;

    LineLoginClickListener(ThirdLoginActivity_ViewBinding binding, ThirdLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLineLoginClicked();
    }
}
