package com.caldalio.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps NewFodderFragment.currentIndex equal to the position passed to b. Scroll updates and a are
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
    public void a(int position) {
    }
}
