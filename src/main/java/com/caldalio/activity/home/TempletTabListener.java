/*
 * Restyles the custom views of TempletActivity's tabs as selection moves, while reselecting a tab
 * changes nothing. The selected tab shows its view_line and dark #383838 text. The tab losing
 * selection hides the line as INVISIBLE, which keeps its layout space, and greys its text to
 * #999999.
 */
package com.caldalio.activity.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 模板切换
 */
class TempletTabListener implements TabLayout.OnTabSelectedListener {
   final TempletActivity activity;

   TempletTabListener(TempletActivity activity1){
     activity=activity1;
   }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Each tab must have a custom view containing view_line and text_tab, or these lookups fail.
    View view = tab.getCustomView();
    view.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
    TextView tabtext = view.findViewById(R.id.text_tab);
    tabtext.setTextColor(Color.parseColor("#383838"));
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    View view = tab.getCustomView();
    view.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
    TextView tabtext = view.findViewById(R.id.text_tab);
    tabtext.setTextColor(Color.parseColor("#999999"));
  }
}
