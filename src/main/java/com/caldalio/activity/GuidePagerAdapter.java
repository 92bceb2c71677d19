/*
 * Supplies the splash guide's four pages: each is inflated from guide_screen, shows the image from
 * the activity's getSplashIcon, and is added to the ViewPager. Only position 3, the last page,
 * makes the start button visible and wires it to StartButtonClickListener, which hands control
 * back to the activity.
 */
package com.caldalio.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;

class GuidePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    final SplashActivity activity;

    GuidePagerAdapter(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    // 页数
    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself as its key object, so an identity
        // comparison is enough to match a page to its key.
        return view == object;
    }

    // 创建并添加第 position 页
    @Override
    public Object instantiateItem(View viewPager, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.guide_screen, null);
        ImageView imageView = view.findViewById(R.id.guide);
        if (position == 3) {
            Button button = view.findViewById(R.id.start);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new StartButtonClickListener(this));
        }
        imageView.setImageResource(activity.getSplashIcon(position));
        ((ViewPager) viewPager).addView(view);
        return view;
    }

    // 移除页面
    @Override
    public void destroyItem(View viewPager, int position, Object object) {
        ((ViewPager) viewPager).removeView((View) object);
    }


}
