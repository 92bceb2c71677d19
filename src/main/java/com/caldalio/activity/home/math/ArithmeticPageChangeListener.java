/*
 * Records the index of each newly selected pager page in ArithmeticNewActivity.currentPage; scroll
 * progress and scroll state changes are ignored.
 */
package com.caldalio.activity.home.math;

import androidx.viewpager.widget.ViewPager;

class ArithmeticPageChangeListener implements ViewPager.OnPageChangeListener {
  final ArithmeticNewActivity activity;

  ArithmeticPageChangeListener(ArithmeticNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Position is zero-based, so selecting the second grade's page sets 1.
    activity.currentPage = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
}
