/*
 * Relays each click that passes the debounce check to BindMobileActivity.OnClick with the original
 * view, leaving the activity to act on the click.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileSubmitClickListener extends DebouncingOnClickListener {
    final BindMobileActivity_ViewBinding binding;
    final BindMobileActivity activity;

    BindMobileSubmitClickListener(BindMobileActivity_ViewBinding bindMobileActivity_ViewBinding, BindMobileActivity bindMobileActivity) {
        this.binding = bindMobileActivity_ViewBinding;
        this.activity = bindMobileActivity;
    }

    @Override
    public void doClick(View view) {
        // Reached through the base class's onClick, which ignores taps arriving before it is
        // re-enabled on the main thread.
        this.activity.OnClick(view);
    }
}
