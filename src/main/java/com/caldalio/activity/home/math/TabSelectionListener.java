package com.caldalio.activity.home.math;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Two callbacks only log the title of the given tab, and the third does nothing. No activity state
 * changes here.
 */
class TabSelectionListener implements TabLayout.c_2 {
    final ArithmeticActivity activity;

    TabSelectionListener(ArithmeticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(TabLayout.Tab tab) {
        LogUtil.log("===onTabSelected==" + tab.c());
    }

    @Override
    public void c(TabLayout.Tab tab) {
        LogUtil.log("===onTabUnselected==" + tab.c());
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }
}
