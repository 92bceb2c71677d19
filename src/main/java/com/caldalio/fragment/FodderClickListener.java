/*
 * Debouncing Butter Knife click handler for FodderFragment: taps close together are dropped, and
 * the clicked view goes to FodderFragment.OnClick.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderClickListener extends DebouncingOnClickListener {
    final FodderFragment_ViewBinding binding;
    final FodderFragment fragment;

    FodderClickListener(FodderFragment_ViewBinding binding, FodderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
