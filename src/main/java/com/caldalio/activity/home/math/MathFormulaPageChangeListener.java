/*
 * Stores each selected page index of the formula pager in MathFormMulaActivity.currentPage; scroll
 * offsets and scroll state changes are ignored.
 */
package com.caldalio.activity.home.math;

import androidx.viewpager.widget.ViewPager;

class MathFormulaPageChangeListener implements ViewPager.OnPageChangeListener {
  final MathFormMulaActivity activity;

  MathFormulaPageChangeListener(MathFormMulaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Zero-based; for example, selecting the first page writes 0.
    activity.currentPage = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }
}
