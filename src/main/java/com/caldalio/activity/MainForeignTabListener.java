package com.caldalio.activity;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

class MainForeignTabListener implements TabLayout.c_2 {

    final MainForeignActivity activity;

    MainForeignTabListener(MainForeignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        int position = tab.c();
        // Selecting the tab whose tab.c() is 0 without a token in UserSession hands
        // LoginNewActivity.class to a_2.a. The selection itself is not undone and is still logged.
        if (position == 0 && !UserSession.hasToken()) {
            com.blankj.utilcode.util.a_2.a(LoginNewActivity.class);
        }
        LogUtil.log("===onTabSelected==" + position);
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        LogUtil.log("===onTabUnselected==" + tab.c());
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }
}
