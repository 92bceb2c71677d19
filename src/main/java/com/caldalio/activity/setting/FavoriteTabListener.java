/*
 * Styles FavoriteActivity's custom tabs when the selection changes: the selected tab shows its
 * view_line underline and dark text, and an unselected one hides the line and uses grey text. Each
 * tab must have a custom view holding view_line and text_tab, or getCustomView or findViewById
 * returns null and the call throws.
 */
package com.caldalio.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

class FavoriteTabListener implements TabLayout.OnTabSelectedListener {
    final FavoriteActivity activity;

    FavoriteTabListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#383838"));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE, so the hidden line still takes up space and the tab layout does not
        // shift.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Reselecting the current tab keeps the styling onTabSelected already applied, so nothing is
     * done.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
