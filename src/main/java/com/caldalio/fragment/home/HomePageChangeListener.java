/*
 * Updates the home tab background image when the ViewPager settles on a page, and ignores
 * scrolling progress and state changes.
 */
package com.caldalio.fragment.home;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;

class HomePageChangeListener
        implements ViewPager.OnPageChangeListener {
    final FragmentIndexNew fragment;

    HomePageChangeListener(FragmentIndexNew fragment) {
        this.fragment = fragment;
    }

    // scroll state changed
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // page scrolled
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // page selected: switch the tab background
    @Override
    public void onPageSelected(int position) {
        // Logs every selected position at error level before the background changes.
        Log.e("33", "onPageSelected" + position);
        // Page 0 gets the left-tab image, and every other position, including any added later,
        // gets the right-tab image.
        if (position == 0) {
            this.fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_tool_tab_left);
            return;
        }
        this.fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_tool_tab_right);
    }
}
