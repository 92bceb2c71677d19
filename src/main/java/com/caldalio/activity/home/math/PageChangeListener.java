package com.caldalio.activity.home.math;

import androidx.viewpager.widget.ViewPager;

/**
 * onPageSelected stores the page position as arithmeticMode, so the mode follows page order. Other callbacks
 * ignore their events.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ArithmeticActivity activity;

    PageChangeListener(ArithmeticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.arithmeticMode = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
