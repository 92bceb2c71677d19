/*
 * Click listener for the camera print entry. The butterknife DebouncingOnClickListener base drops
 * taps that arrive before it re-enables clicks, and each accepted tap goes to
 * FragmentToolLeft.onViewClicked.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolLeftCameraClick extends DebouncingOnClickListener {
    final FragmentToolLeft_ViewBinding binding;
    final FragmentToolLeft fragment;

    FragmentToolLeftCameraClick(FragmentToolLeft_ViewBinding binding, FragmentToolLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
