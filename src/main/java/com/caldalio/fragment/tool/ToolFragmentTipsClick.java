/*
 * Click listener for the tips area. After the DebouncingOnClickListener base filters repeat taps,
 * it passes the view to ToolFragment.onViewClicked.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolFragmentTipsClick extends DebouncingOnClickListener {
    final ToolFragment_ViewBinding binding;
    final ToolFragment fragment;

    ToolFragmentTipsClick(ToolFragment_ViewBinding binding, ToolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
