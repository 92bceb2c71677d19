/*
 * Click listener for the device group area. The DebouncingOnClickListener base drops quick repeat
 * taps, and accepted taps go to ToolFragment.onViewClicked, which shares this action with
 * tvManage.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolFragmentGroupDeviceClick extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    ToolFragmentGroupDeviceClick(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
