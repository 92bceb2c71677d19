/*
 * Click listener for the scanner icon. It forwards each tap accepted by the debouncing base to
 * ToolFragment.onViewClicked, which opens the device list.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolFragmentScannerClick extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    ToolFragmentScannerClick(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
