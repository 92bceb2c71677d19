/*
 * Presents a tabbed pager with one page per school grade in gradeNames. init sets the title, then
 * setupViewPager builds one ArithmeticItemFragment per label, hands them to
 * ArithmeticPagerAdapter, attaches the adapter to fodderViewpager and links tabLayout to the
 * pager. Only after that does init give each tab a custom view carrying the grade name. The
 * adapter does not override getPageTitle, so these custom views are the only place the grade text
 * appears on the tabs.
 */
package com.caldalio.activity.home.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.ArithmeticItemFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArithmeticActivity extends BaseActivity {
    int arithmeticMode;
    private ArithmeticPagerAdapter pagerAdapter;
    TabLayout tabLayout;
    TextView text_title;
    ViewPager fodderViewpager;
    /**
     * Holds the pages in tab order. setupViewPager appends to it and to the adapter's own list, so
     * calling that method twice would give every grade two pages.
     */
    private List<Fragment> fragments = new ArrayList();
    private String[] gradeNames = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
    private List<String> gradeLabels;

    /**
     * Serves pages from fragmentList in the order they were added. getItem throws for any position
     * outside 0 to size minus 1.
     */
    public class ArithmeticPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList();

        public ArithmeticPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragments(List<Fragment> fragments) {
            this.fragmentList.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.text_title.setText(R.string.arithmetic);
        // Must be assigned before setupViewPager, which iterates it to create one fragment per
        // grade.
        this.gradeLabels = Arrays.asList(this.gradeNames);
        setupViewPager();
        // Tab i exists here only because setupWithViewPager has already created one tab per
        // adapter page, six in all. If this ran before setupViewPager, getTabAt would return null.
        for (int i = 0; i < this.gradeNames.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_grade, null);
            TextView textView = (TextView) view.findViewById(R.id.tab_tv);
            ImageView imageView = (ImageView) view.findViewById(R.id.gradetype);
            textView.setText(this.gradeNames[i]);
            this.tabLayout.getTabAt(i).setCustomView(view);
        }
        setupTabListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arithmetic;
    }

    @Override
    protected void initData() {
    }

    private void setupTabListener() {
        this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    private void setupViewPager() {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible grade page reaches the resumed state.
        this.pagerAdapter = new ArithmeticPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < this.gradeLabels.size(); i++) {
            ArithmeticItemFragment fragment = ArithmeticItemFragment.newInstance(this.gradeLabels.get(i));
            this.fragments.add(fragment);
        }
        this.pagerAdapter.addFragments(this.fragments);
        this.fodderViewpager.setAdapter(this.pagerAdapter);
        this.fodderViewpager.addOnPageChangeListener(new PageChangeListener(this));
        // Passing true makes the TabLayout rebuild its tabs whenever the adapter reports a data
        // change, which would drop the custom views set in init.
        this.tabLayout.setupWithViewPager(this.fodderViewpager, true);
    }
}
