/*
 * Click listener for the checklist entry. Taps go through the DebouncingOnClickListener base, so
 * repeats are dropped, and then on to FragmentToolLeft.onViewClicked.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolLeftListClick extends DebouncingOnClickListener {
    final FragmentToolLeft_ViewBinding binding;
    final FragmentToolLeft fragment;

    FragmentToolLeftListClick(FragmentToolLeft_ViewBinding binding, FragmentToolLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
