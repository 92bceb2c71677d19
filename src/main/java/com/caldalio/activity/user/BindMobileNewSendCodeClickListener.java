/*
 * Debounced click handler for the send-code view of BindMobileNewActivity, passing each accepted
 * click to that activity's OnClick, and holding the binding and activity it was given.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileNewSendCodeClickListener extends DebouncingOnClickListener {
    final BindMobileNewActivity_ViewBinding binding;
    final BindMobileNewActivity activity;

    BindMobileNewSendCodeClickListener(BindMobileNewActivity_ViewBinding binding, BindMobileNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
