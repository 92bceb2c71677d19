/*
 * Debounced click handler that passes each accepted click on a bound view to
 * BindMobileCodeActivity.OnClick, keeping the view binding and activity it was built with.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileCodeClickListener extends DebouncingOnClickListener {
    final BindMobileCodeActivity_ViewBinding binding;
    final BindMobileCodeActivity activity;

    BindMobileCodeClickListener(BindMobileCodeActivity_ViewBinding binding, BindMobileCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
