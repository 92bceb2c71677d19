package com.caldalio.activity.home.math;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Two callbacks only log the position of the given tab, and the third does nothing. No activity state
 * changes here.
 */
class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final ArithmeticActivity activity;

    TabSelectionListener(ArithmeticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtil.log("===onTabSelected==" + tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtil.log("===onTabUnselected==" + tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
