/*
 * Click listener for the banner entry. The DebouncingOnClickListener base drops quick repeat taps,
 * and each accepted tap goes to FragmentToolRight.onViewClicked with the tapped view.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolRightBannerClick extends DebouncingOnClickListener {
    final FragmentToolRight_ViewBinding binding;
    final FragmentToolRight fragment;

    FragmentToolRightBannerClick(FragmentToolRight_ViewBinding binding, FragmentToolRight fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
