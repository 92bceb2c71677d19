/*
 * Butter Knife listener that passes each debounced click to FragmentNewHome.onViewClicked along
 * with the tapped view.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectClickListener
        extends DebouncingOnClickListener {
    final FragmentNewHome_ViewBinding binding;
    final FragmentNewHome fragmentNewHome;

    DeviceConnectClickListener(FragmentNewHome_ViewBinding binding, FragmentNewHome fragmentNewHome) {
        this.binding = binding;
        this.fragmentNewHome = fragmentNewHome;
    }

    /**
     * The base class drops taps that arrive before its posted re-enable runs, and that flag is
     * shared by all such listeners.
     */
    @Override
    public void doClick(View view) {
        fragmentNewHome.onViewClicked(view);
    }
}
