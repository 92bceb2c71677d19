/*
 * Shows three template pages in a ViewPager under a TabLayout whose tabs use custom views. init
 * fills the title list and builds the pager adapter with one fragment per title, in the same
 * order. It then links the tabs to the pager and styles each tab's custom view, highlighting the
 * first. Later tab selections go to a separately registered listener, and the back view finishes
 * the activity.
 */
package com.caldalio.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.templet.ConvenientFragment;
import com.caldalio.fragment.templet.ListFragment;
import com.caldalio.fragment.templet.ScheduleFragment;
import com.caldalio.utils.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TempletActivity extends BaseFragmentActivity {
    private TempletPagerAdapter adapter;
    TabLayout tab_layout;
    TextView text_title;
    ViewPager view_pager;
    /**
     * Tab labels in display order. Index i labels the page at adapter position i, so this order
     * must match the order of the addFragment calls in setupAdapter.
     */
    private List<String> str_titles = new ArrayList();

    /**
     * Pages are held in a list, and getItem returns the stored instance for a position rather than
     * creating one.
     */
    class TempletPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList();

        public TempletPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    public void OnClick(View v) {
        if (v.getId() == R.id.image_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.text_title.setText(R.string.convenient_print);
        // The three titles come from string resources: tag, schedule, list.
        this.str_titles.addAll(Arrays.asList(new String[]{ColorUtils.getString(this.activity, R.string.convenient_tag), ColorUtils.getString(this.activity, R.string.convenient_schedule), ColorUtils.getString(this.activity, R.string.convenient_list)}));
        if (this.view_pager != null) {
            setupAdapter(this.view_pager);
        }
        // The adapter supplies no page titles, so the tabs get their text from the custom views
        // set in the loop below.
        this.tab_layout.setupWithViewPager(this.view_pager);
        // The built-in indicator is made transparent; each tab's view_line view shows the
        // highlight instead.
        this.tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        int i = 0;
        // Assumes a tab exists for every title. Three titles and three adapter pages give tabs 0
        // to 2, and getTabAt returns null for an index past the tab count.
        while (i < this.str_titles.size()) {
            TabLayout.Tab tab = this.tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.adapter_tab_item);
            View customView = tab.getCustomView();
            TextView text = (TextView) customView.findViewById(R.id.text_tab);
            // the first tab starts out highlighted
            if (i == 0) {
                customView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                text.setTextColor(Color.parseColor("#383838"));
            }
            text.setText(this.str_titles.get(i));
            i++;
        }
        // The listener is registered after the first tab is styled, so the initial highlight is
        // set directly rather than through the listener.
        this.tab_layout.addOnTabSelectedListener(new TempletTabListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupAdapter(ViewPager viewPager) {
        // Behavior value 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the page on screen is moved to the resumed state.
        this.adapter = new TempletPagerAdapter(getSupportFragmentManager(), 1);
        this.adapter.addFragment(ConvenientFragment.newInstance());
        this.adapter.addFragment(ScheduleFragment.newInstance());
        this.adapter.addFragment(ListFragment.newInstance());
        viewPager.setAdapter(this.adapter);
    }
}
