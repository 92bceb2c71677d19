package com.caldalio.activity.home.math;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Tab callbacks for ArithmeticNewActivity. a does nothing; b and c only log the tab's c() value.
 */
class ArithmeticTabListener implements TabLayout.c_2 {
    final ArithmeticNewActivity activity;

    ArithmeticTabListener(ArithmeticNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        LogUtil.log("===onTabSelected==" + tab.c());
    }

    @Override
    public void c(TabLayout.Tab tab) {
        LogUtil.log("===onTabUnselected==" + tab.c());
    }
}
