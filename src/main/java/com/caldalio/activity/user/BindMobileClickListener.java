/*
 * Forwards each click that passes ButterKnife's debounce to BindMobileCodeActivity.OnClick along
 * with the tapped view, keeping the binding and activity set once in the constructor.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileClickListener extends DebouncingOnClickListener {
    final BindMobileCodeActivity_ViewBinding binding;
    final BindMobileCodeActivity activity;
    BindMobileClickListener(BindMobileCodeActivity_ViewBinding binding, BindMobileCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
