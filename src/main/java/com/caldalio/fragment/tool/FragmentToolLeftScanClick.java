/*
 * Click listener for the scan search entry. After the debouncing base filters rapid taps, it hands
 * the view to FragmentToolLeft.onViewClicked, where the login check runs.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolLeftScanClick extends DebouncingOnClickListener {
    final FragmentToolLeft_ViewBinding binding;
    final FragmentToolLeft fragment;

    FragmentToolLeftScanClick(FragmentToolLeft_ViewBinding binding, FragmentToolLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
