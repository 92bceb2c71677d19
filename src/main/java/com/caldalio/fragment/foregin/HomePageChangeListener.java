/*
 * Keeps the home tab image in step with the pager: each selected page swaps ivHomeTab's
 * background, while the scroll callbacks do nothing.
 */
package com.caldalio.fragment.foregin;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

        final ForeignHomeFragment fragment;

        HomePageChangeListener(ForeignHomeFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
                Log.e("33", "onPageSelected" + position);
                // Position 0 is the left panel, added first in setupViewPager. Every other
                // position, here only 1, shows the right-tab image.
                if (position == 0) {
                        fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_forign_tab_left);
                } else {
                        fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_forign_tab_right);
                }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
}
