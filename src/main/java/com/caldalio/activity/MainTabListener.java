package com.caldalio.activity;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtil;

/**
 * Tab callbacks for MainActivity: selected and unselected only log the tab position, and reselected does nothing.
 */
class MainTabListener implements TabLayout.OnTabSelectedListener {

    final MainActivity activity;

    MainTabListener(MainActivity activity) {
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
