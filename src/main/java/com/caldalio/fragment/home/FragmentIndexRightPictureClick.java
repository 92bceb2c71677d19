/*
 * Hands a debounced click on its bound view to FragmentIndexRight.onViewClicked, forwarding the
 * clicked view unchanged.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexRightPictureClick
        extends DebouncingOnClickListener {
    final FragmentIndexRight_ViewBinding binding;
    final FragmentIndexRight fragment;

    FragmentIndexRightPictureClick(FragmentIndexRight_ViewBinding binding, FragmentIndexRight fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's single handler must check this view's id, because several listeners call
        // it the same way.
        this.fragment.onViewClicked(view);
    }
}
