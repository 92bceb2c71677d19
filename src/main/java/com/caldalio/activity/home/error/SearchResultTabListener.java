/*
 * Keeps SearchResultActivity's currentIndex in step with its TabLayout and restyles each tab's
 * custom label. Selecting or reselecting a tab stores its position and paints its text_tab white
 * on shape_oval_main. A tab that loses selection returns to colour B38 on shape_oval_e6. Each
 * method logs the tab text first.
 */
package com.caldalio.activity.home.error;

import android.graphics.Color;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.LogUtil;

class SearchResultTabListener implements TabLayout.OnTabSelectedListener {
    SearchResultTabListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    final SearchResultActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        LogUtil.d("onTabReselected" + tab.getText());
        activity.currentIndex=tab.getPosition();
        // Every tab needs a custom view containing text_tab, because getCustomView returns null
        // for tabs without one and this line would then throw.
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.text_tab);
        tvTabTitle.setTextColor(Color.WHITE);
        tvTabTitle.setBackgroundResource(R.drawable.shape_oval_main);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtil.d("onTabSelected" + tab.getText());
        activity.currentIndex=tab.getPosition();
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.text_tab);
        tvTabTitle.setTextColor(Color.WHITE);
        tvTabTitle.setBackgroundResource(R.drawable.shape_oval_main);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // currentIndex is not changed here; TabLayout reports the old tab as unselected before the
        // new one as selected, and onTabSelected then stores the new position.
        LogUtil.d("onTabUnselected" + tab.getText());
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.text_tab);
        tvTabTitle.setTextColor(ColorUtils.getColor(activity.activity, R.color.B38));
        tvTabTitle.setBackgroundResource(R.drawable.shape_oval_e6);
    }
}
