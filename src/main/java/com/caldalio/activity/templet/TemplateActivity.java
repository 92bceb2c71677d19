/*
 * Template screen that pairs a TabLayout with a ViewPager of five template fragments. onCreate
 * reads the starting tab from the intent before the base setup runs. init then fills five tab
 * titles, builds the pager adapter, links the tabs to the pager, gives each tab the
 * adapter_tab_item custom view with the first styled as selected, adds TemplateTabListener as the
 * selection listener and finally moves to the requested page.
 */
package com.caldalio.activity.templet;

import android.content.Context;
import android.content.Intent;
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
import com.caldalio.fragment.templet.ReturnCardFragment;
import com.caldalio.fragment.templet.ScheduleFragment;
import com.caldalio.fragment.templet.ThanksLatterFragment;

import java.util.ArrayList;
import java.util.List;

/**模板界面*/
public class TemplateActivity extends BaseFragmentActivity {

    /**
     * These three are set by TemplateActivity_ViewBinding from the text_title, tablayout and
     * view_pager ids.
     */
    TextView text_title;
    TabLayout tab_layout;
    ViewPager view_pager;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Must stay in the same order as the fragments in setupViewPager, since tab i shows
     * titles.get(i) while page i shows the i-th fragment added.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the first page shown; ViewPager clamps values outside 0 to 4, so 7 opens the last
     * page and -1 the first.
     */
    private int tabPosition;

    @Override
    protected int getLayoutId() {
        // Uses the activity_favorite layout, which must supply text_title, tablayout, view_pager
        // and image_back for the binding.
        return R.layout.activity_favorite;
    }

    /**
     * position is stored as the tabPosition extra and becomes the index of the page shown first.
     */
    public static void start(Context context,int position) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra("tabPosition",position);
        context.startActivity(intent);
    }

    /**
     * Bound to image_back by TemplateActivity_ViewBinding; any other id does nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra defaults to the first page. It is read before super.onCreate so the
        // value is set if the base onCreate runs init.
        tabPosition = intent.getIntExtra("tabPosition", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.template_factory);
        titles.add(getResources().getString(R.string.convenient_schedule));
        titles.add(getResources().getString(R.string.convenient_list));
        titles.add(getResources().getString(R.string.convenient_tag));
        titles.add(getResources().getString(R.string.return_card));
        titles.add(getResources().getString(R.string.thanks_latter));
        if (view_pager != null) {
            setupViewPager(view_pager);
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // applied after this call, not before.
        tab_layout.setupWithViewPager(view_pager);
        // A transparent indicator hides the stock underline; each custom tab's view_line marks the
        // selection instead.
        tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));

        // Every tab gets the adapter_tab_item custom view. The number of titles must not exceed
        // the number of tabs, or tab_layout.getTabAt(i) has no tab to return.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.adapter_tab_item);
            TextView textTab = tab.getCustomView().findViewById(R.id.text_tab);
            // Tab 0 is styled by hand because it is already selected and the listener is added
            // only after this loop, so it receives no event for that selection.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                textTab.setTextColor(Color.parseColor("#383838"));
            }
            textTab.setText(titles.get(i));
        }

        tab_layout.addOnTabSelectedListener(new TemplateTabListener(TemplateActivity.this));
        // Runs after the listener is attached, so moving to a tab other than 0 produces selection
        // events that reach TemplateTabListener.
        view_pager.setCurrentItem(tabPosition);
    }

    @Override
    protected void initData() {
    }

    private void setupViewPager(ViewPager viewPager) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page's fragment reaches the resumed state.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(ScheduleFragment.newInstance());
        pagerAdapter.addFragment(ListFragment.newInstance());
        pagerAdapter.addFragment(ConvenientFragment.newInstance());
        pagerAdapter.addFragment(ReturnCardFragment.newInstance());
        pagerAdapter.addFragment(ThanksLatterFragment.newInstance());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Pager adapter over a fixed list. Fragments are added before setAdapter, since ViewPager
     * throws IllegalStateException if getCount changes later without notifyDataSetChanged.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public TabFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for this only when no fragment for the position is already
            // in the FragmentManager; otherwise it reuses the existing one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
