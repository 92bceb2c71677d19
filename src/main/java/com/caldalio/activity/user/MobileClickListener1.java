/*
 * Forwards each click that passes ButterKnife's debounce to MobileActivity.OnClick with the tapped
 * view, so that method handles every tap.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileClickListener1 extends DebouncingOnClickListener {
    final MobileActivity_ViewBinding binding;
    final MobileActivity activity;
    MobileClickListener1(MobileActivity_ViewBinding binding, MobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
