/*
 * Click listener for the translate entry. The debouncing base ignores taps until clicks are
 * re-enabled, and accepted taps are handed to FragmentToolRight.onViewClicked for dispatch.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolRightTranslateClick extends DebouncingOnClickListener {
    final FragmentToolRight_ViewBinding binding;
    final FragmentToolRight fragment;

    FragmentToolRightTranslateClick(FragmentToolRight_ViewBinding binding,
            FragmentToolRight fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
