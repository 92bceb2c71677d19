/*
 * Shows or hides a line view inside each tab's custom view as the TabLayout selection changes, and
 * does nothing on reselection.
 */
package com.caldalio.fragment.home;

import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

class HomeTabSelectedListener
        implements TabLayout.OnTabSelectedListener {
    final FragmentIndexNew fragment;

    HomeTabSelectedListener(FragmentIndexNew fragment) {
        this.fragment = fragment;
    }

    // tab reselected
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // tab selected: show the underline
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Assumes every tab has a custom view holding view_line; a tab without one would throw a
        // NullPointerException here.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
    }

    // tab unselected: hide the underline
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the line's space, so the tab's layout does not shift
        // when selection moves.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
    }
}
