package com.caldalio.activity.setting;

import android.graphics.Color;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Restyles custom tab views. Every tab view must contain view_line and text_tab, or findViewById
 * returns null.
 */
class FavoriteTabListener implements TabLayout.c_2 {
    final FavoriteActivity activity;

    FavoriteTabListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        tab.a().findViewById(R.id.view_line).setVisibility(0);
        ((TextView) tab.a().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#383838"));
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        // 4 is View.INVISIBLE, so the hidden line still takes up space and the tab layout does not
        // shift.
        tab.a().findViewById(R.id.view_line).setVisibility(4);
        ((TextView) tab.a().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void a(TabLayout.f_2 tab) {

    }
}
