/*
 * Hands each debounced click on to BindMobileActivity.OnClick with the same view, so all handling
 * stays in the activity and this class only bridges the Butter Knife binding to it.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileClickListener extends DebouncingOnClickListener {
    final BindMobileActivity_ViewBinding binding;
    final BindMobileActivity activity;

    BindMobileClickListener(BindMobileActivity_ViewBinding bindMobileActivity_ViewBinding, BindMobileActivity bindMobileActivity) {
        this.binding = bindMobileActivity_ViewBinding;
        this.activity = bindMobileActivity;
    }

    @Override
    public void doClick(View view) {
        // Called by DebouncingOnClickListener.onClick; repeated taps before the listener is
        // re-enabled on the main thread never get here.
        this.activity.OnClick(view);
    }
}
