/*
 * Restyles a tab's custom view as the TabLayout selection moves. The selected tab shows its
 * underline view and takes the B38 color, resolved through the activity's context. The deselected
 * tab hides the line and turns gray. A reselected tab is left as it is.
 */
package com.caldalio.activity.home.templet;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.ColorUtils;

class TabColorListener implements TabLayout.OnTabSelectedListener {
    final ScheduleActivity activity;

    TabColorListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab must already carry a custom view containing view_line_subject and text_tab,
        // because getCustomView() is dereferenced directly.
        tab.getCustomView().findViewById(R.id.view_line_subject).setVisibility(View.VISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(ColorUtils.getColor(activity.activity, R.color.B38));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the line's space, so the tab's layout does not shift
        // when the selection changes.
        tab.getCustomView().findViewById(R.id.view_line_subject).setVisibility(View.INVISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
