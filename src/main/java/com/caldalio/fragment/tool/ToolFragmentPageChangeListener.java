/*
 * Swaps the tool tab image to match the selected pager page. The scroll callbacks are left empty.
 */
package com.caldalio.fragment.tool;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;

class ToolFragmentPageChangeListener implements ViewPager.OnPageChangeListener {
    final ToolFragment fragment;

    ToolFragmentPageChangeListener(ToolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("33", "onPageSelected" + position);
        // Position 0 is FragmentToolLeft as added in setupViewPager. Any other position, which
        // with two pages means 1, shows the right tab image.
        if (position == 0) {
            fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_tool_tab_left);
        } else {
            fragment.ivHomeTab.setBackgroundResource(R.mipmap.ic_tool_tab_right);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
