/*
 * Hands a click on its bound view to FragmentIndexLeft.onViewClicked once the base listener's
 * debounce lets it through.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexLeftStrokeClick
        extends DebouncingOnClickListener {
    final FragmentIndexLeft_ViewBinding binding;
    final FragmentIndexLeft fragment;

    FragmentIndexLeftStrokeClick(FragmentIndexLeft_ViewBinding binding, FragmentIndexLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view passed here is what the fragment uses to decide which action the click
        // triggers.
        this.fragment.onViewClicked(view);
    }
}
