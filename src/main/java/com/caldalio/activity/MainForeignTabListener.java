/*
 * Tab listener for MainForeignActivity that logs selection changes and sends a user who has no
 * session token to the login screen when tab 0 is chosen.
 */
package com.caldalio.activity;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

class MainForeignTabListener implements TabLayout.OnTabSelectedListener {

    final MainForeignActivity activity;

    MainForeignTabListener(MainForeignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Selecting tab 0 without a token in UserSession opens LoginNewActivity. The selection
        // itself is not undone and is still logged.
        if (position == 0 && !UserSession.hasToken()) {
            com.blankj.utilcode.util.ActivityUtils.startActivity(LoginNewActivity.class);
        }
        LogUtil.log("===onTabSelected==" + position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtil.log("===onTabUnselected==" + tab.getPosition());
    }

    /**
     * Reselecting a tab triggers neither logging nor the token check, so reselecting tab 0 does
     * not open login again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
