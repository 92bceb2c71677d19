/*
 * Page adapter for an endlessly looping banner. With more than one item it reports two extra
 * pages: a copy of the last item before the first, and a copy of the first after the last. It
 * registers itself as a page-change listener on the ViewPager it is given. When a copy page is
 * selected, it jumps without animation to the matching real page. Subclasses supply each page's
 * view through createView.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 无限轮播 PagerAdapter
 */
public abstract class BannerPagerAdapter<E> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private Context context;
    private ArrayList<E> items;
    private ViewPager viewPager;

    public BannerPagerAdapter(Context context, ViewPager viewPager, ArrayList<E> items) {
        this.context = context;
        this.viewPager = viewPager;
        this.items = items;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 方便设置 count 次数, 用于无限轮播
     */
    private int getRealCount() {
        int count = items == null ? 0 : items.size();
        // With n > 1 items the count is n + 2 (3 items give 5 pages, and positions 0 and 4 are the
        // copies). With 0 or 1 item there is nothing to wrap, so the count is n.
        return count > 1 ? count + 2 : count;
    }

    @Override
    public int getCount() {
        return getRealCount();
    }

    /**
     * 无限轮播 处理
     */
    @Override
    public void onPageSelected(int position) {
        if (getRealCount() > 1) {
            // With 3 items, selecting position 0 jumps to 3 (the real last item) and selecting 4
            // jumps to 1 (the real first item). The false argument makes the jump invisible.
            if (position < 1) {
                position = items.size();
            } else if (position > items.size()) {
                position = 1;
            }
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 获取真正的 position
     */
    protected int getRealPosition(int position) {
        int realPosition = 0;
        // Maps a pager position to a list index. With 3 items, positions 1 to 3 give 0 to 2,
        // position 0 gives 2 and position 4 gives 0. With one item every position gives 0.
        if (items.size() > 1) {
            realPosition = position - 1;
            if (position == 0) {
                realPosition = items.size()-1;
            } else if (position > items.size()) {
                realPosition = 0;
            }
        }
        return realPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a fresh view from createView. The view itself is returned as the page
        // key, which isViewFromObject compares by identity.
        View view = createView(context, items.get(getRealPosition(position)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returned the view itself as the page object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public abstract View createView(Context context, E item);

}
