/*
 * Restyles TemplateActivity's tabs as the selection changes: the selected tab shows its underline
 * and dark text, and an unselected tab hides the underline and greys its text.
 */
package com.caldalio.activity.templet;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Relies on every tab having a custom view that contains both view_line and text_tab; if
 * getCustomView returns null, the callbacks throw.
 */
class TemplateTabListener implements TabLayout.OnTabSelectedListener {
  final TemplateActivity activity;

  TemplateTabListener(TemplateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The underline becomes visible and the label turns #383838 to mark the active tab.
    tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
    ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#383838"));
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // INVISIBLE rather than GONE keeps the underline's space, so the tab does not shift when it is
    // deselected.
    tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
    ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
  }
}
