/*
 * Click listener for the web print entry. Accepted taps from the debouncing base go to
 * FragmentToolLeft.onViewClicked, which checks for a token before opening the page.
 */
package com.caldalio.fragment.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentToolLeftWebClick extends DebouncingOnClickListener {
    final FragmentToolLeft_ViewBinding binding;
    final FragmentToolLeft fragment;

    FragmentToolLeftWebClick(FragmentToolLeft_ViewBinding binding, FragmentToolLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
