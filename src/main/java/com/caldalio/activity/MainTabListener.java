package com.caldalio.activity;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Tab callbacks for MainActivity: b and c only log the value of tab.c(), and a does nothing.
 */
class MainTabListener implements TabLayout.c_2 {

    final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        LogUtil.log("===onTabSelected==" + tab.c());
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        LogUtil.log("===onTabUnselected==" + tab.c());
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }
}
