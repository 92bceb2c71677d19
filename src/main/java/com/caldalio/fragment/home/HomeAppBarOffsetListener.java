/*
 * Turns the app bar's collapse into a 0–1 fraction kept in the fragment's scrollAlpha, tints the
 * toolbar background with it, and shows the toolbar only near full collapse.
 */
package com.caldalio.fragment.home;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 首页滑动渐变背景
 */
class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final FragmentNewHome fragment;

    HomeAppBarOffsetListener(FragmentNewHome fragment) {
        this.fragment = fragment;
    }

    // offset changed: fade the toolbar in as the app bar collapses
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset runs from 0 down to minus the scroll range, so -150 over a range of 300 gives
        // 0.5.
        fragment.scrollAlpha = Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange();
        fragment.toolbar.setBackgroundColor(fragment.scaleColorAlpha(-1, fragment.scrollAlpha));
        View toolbarView = fragment.toolbar;
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE, so at 0.5 the toolbar is hidden and from 0.9 on it
        // shows.
        if (fragment.scrollAlpha < 0.9D) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        toolbarView.setVisibility(visibility);
    }
}
