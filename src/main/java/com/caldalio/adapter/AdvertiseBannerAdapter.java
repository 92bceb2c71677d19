/*
 * Feeds advertisement entries to a banner pager as full-size images and keeps a row of small
 * indicator images in a LinearLayout in step with the page shown. The constructor builds one
 * indicator per entry and marks the first as selected. Each page selection maps the pager position
 * through getRealPosition and marks the indicators again. Scroll-state changes go on to the
 * listener given at construction, and tapping an image opens the entry's jump URL in WebActivity
 * through AdvertiseClickListener.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.caldalio.entity.AdvertiseInfo;

import java.util.ArrayList;

public class AdvertiseBannerAdapter extends BannerPagerAdapter<AdvertiseInfo> {
    private LinearLayout container;
    /**
     * One indicator per data entry; buildIndicators replaces the array with one sized to the count
     * passed in.
     */
    private ImageView[] indicators;
    private ViewPager.OnPageChangeListener pageListener;

    public AdvertiseBannerAdapter(Context context, ViewPager viewPager, LinearLayout container,
                                  ArrayList<AdvertiseInfo> datas, ViewPager.OnPageChangeListener pageListener) {
        super(context, viewPager, datas);
        this.container = container;
        this.pageListener = pageListener;
        //初始化底部指示器
        buildIndicators(datas.size(), this.container.getContext());
    }

    /**
     * Marks only the indicator at position with the "on" image and stops at the first null slot.
     * Example: with three indicators and position 1, slot 1 gets fodder_ad_on while slots 0 and 2
     * get fodder_ad.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.length; i++) {
            if (indicators[i] == null) {
                return;
            }
            indicators[i].setBackgroundResource(i == position ? R.mipmap.fodder_ad_on : R.mipmap.fodder_ad);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The pager position is mapped with getRealPosition before it indexes the indicators.
        updateIndicators(getRealPosition(position));
    }

    @Override
    public View createView(Context context, AdvertiseInfo data) {
        //广告图片
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(data.getImgUrl()).into(imageView);
        //设置广告图片充满
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The tag holds the jump URL, or an empty string in its place when the URL is null, so the
        // tag itself is never null.
        imageView.setTag(data.getJumpUrl() == null ? "" : data.getJumpUrl());
        imageView.setOnClickListener(new AdvertiseClickListener(this, context, data));
        return imageView;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        super.onPageScrollStateChanged(position);
        // The listener passed at construction is called after the superclass on every scroll-state
        // change, with no null check, so it must not be null.
        pageListener.onPageScrollStateChanged(position);
    }

    public void buildIndicators(int count, Context context) {
        // Clearing the container first keeps a repeated call from adding a second row; each
        // indicator is 12 by 4 dp with a 5 dp gap on its right.
        container.removeAllViews();
        indicators = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f));
            params.setMargins(0, 0, ConvertUtils.dp2px(5f), 0);
            imageView.setLayoutParams(params);
            indicators[i] = imageView;

            if (i == 0) {
                indicators[i].setBackgroundResource(R.mipmap.fodder_ad_on);
            } else {
                indicators[i].setBackgroundResource(R.mipmap.fodder_ad);
            }
            container.addView(imageView);
        }
    }
}
