/*
 * Forwards a debounced click to UserFragment.onViewClicked rather than to OnClick. Taps made
 * before the main-thread re-enable of DebouncingOnClickListener are ignored.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMobileClickDelegate extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserMobileClickDelegate(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
