/*
 * Debounced tap forwarder for UserDetailActivity: taps in quick succession are dropped by the base
 * class, so doClick sees only the first.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the bound view's click to UserDetailActivity.onViewClicked, passing that view along.
 */
class UserDetailBackClickListener extends DebouncingOnClickListener {
    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;
    UserDetailBackClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for taps that pass the base class's debounce; the view goes on to the activity as
     * received.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
