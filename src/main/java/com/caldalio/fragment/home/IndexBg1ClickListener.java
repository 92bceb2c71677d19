/*
 * Butter Knife listener that passes each debounced click to FragmentIndex.onViewClicked along with
 * the tapped view.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexBg1ClickListener
        extends DebouncingOnClickListener {
    final FragmentIndex_ViewBinding binding;
    final FragmentIndex fragment;

    IndexBg1ClickListener(FragmentIndex_ViewBinding binding, FragmentIndex fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class drops taps that arrive before its posted re-enable runs, shared by all such
     * listeners.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
