/*
 * Relays a click on its bound view to FragmentIndexNew.onViewClicked after the base listener has
 * dropped rapid repeats.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexNewScannerClick
        extends DebouncingOnClickListener {
    final FragmentIndexNew_ViewBinding binding;
    final FragmentIndexNew fragment;

    FragmentIndexNewScannerClick(FragmentIndexNew_ViewBinding binding, FragmentIndexNew fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Shares this handler with the device listener; the passed view lets the fragment pick the
        // action.
        this.fragment.onViewClicked(view);
    }
}
