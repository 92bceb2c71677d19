package com.caldalio.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps NewFodderFragment.currentIndex equal to the selected position. Scroll updates and state changes are
 * ignored.
 */
class NewFodderPageListener implements ViewPager.OnPageChangeListener {
    final NewFodderFragment fragment;

    NewFodderPageListener(NewFodderFragment newFodderFragment) {
        fragment = newFodderFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        fragment.currentIndex = position;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int position) {
    }
}
