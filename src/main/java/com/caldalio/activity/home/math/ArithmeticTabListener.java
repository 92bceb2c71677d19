/*
 * Logs TabLayout selection changes by position through LogUtil. It keeps the ArithmeticNewActivity
 * it was created for and changes no state.
 */
package com.caldalio.activity.home.math;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Tab callbacks for ArithmeticNewActivity. onTabReselected does nothing; the others only log the tab's position.
 */
class ArithmeticTabListener implements TabLayout.OnTabSelectedListener {
    final ArithmeticNewActivity activity;

    ArithmeticTabListener(ArithmeticNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions are zero-based, so selecting the third tab logs 2.
        LogUtil.log("===onTabSelected==" + tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtil.log("===onTabUnselected==" + tab.getPosition());
    }
}
