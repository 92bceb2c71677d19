/*
 * Shows arithmetic practice as one ViewPager page per school grade, with a TabLayout header. init
 * fills the grade list and builds one ArithmeticItemFragment per grade into
 * ArithmeticPagerAdapter. It then links the tabs to the pager and replaces each tab's content with
 * an inflated item_grade view showing the grade name. ArithmeticNewActivity_ViewBinding sets the
 * view fields, and ArithmeticPageChangeListener keeps currentPage up to date.
 */
package com.caldalio.activity.home.math;

import android.content.Context;
import android.content.Intent;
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

/**
 * Description: 口算 <br>
 */
public class ArithmeticNewActivity extends BaseActivity {
    TextView text_title;
    TabLayout tabLayout;
    ViewPager fodderViewpager;
    private List<Fragment> fragments = new ArrayList<>();
    private ArithmeticPagerAdapter pagerAdapter;
    /**
     * Page order, fragment order and tab order all follow this array, so its length (6) is the
     * page count.
     */
    private String[] grades = new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
    private List<String> gradeList;
    /**
     * Index of the selected page, written by ArithmeticPageChangeListener; it starts at the first
     * grade.
     */
    int currentPage = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ArithmeticNewActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_arithmetic;
    }

    @Override protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.arithmetic);
        // gradeList must be set before setupViewPager, which reads it to create the fragments.
        gradeList = Arrays.asList(grades);
        setupViewPager();
        // Tabs exist only after setupWithViewPager runs in setupViewPager, so getTabAt(i) is
        // non-null here for each of the six indices. The adapter supplies no page titles, so the
        // custom view carries the visible grade name.
        for (int i = 0; i < grades.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_grade, null);
            TextView title = (TextView) view.findViewById(R.id.tab_tv);
            ImageView imgType = (ImageView) view.findViewById(R.id.gradetype);
            title.setText(grades[i]);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        addTabListener();
    }

    @Override
    protected void initData() {

    }

    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new ArithmeticTabListener(this));
    }

    private void setupViewPager() {
        pagerAdapter = new ArithmeticPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < gradeList.size(); i++) {
            // Each fragment receives its grade label; for example, position 2 gets the third-grade
            // string.
            ArithmeticItemFragment fragment = ArithmeticItemFragment.newInstance(gradeList.get(i));
            fragments.add(fragment);
        }
        pagerAdapter.addFragments(fragments);
        fodderViewpager.setAdapter(pagerAdapter);
        fodderViewpager.addOnPageChangeListener(new ArithmeticPageChangeListener(this));
        // Tabs are created here from the adapter's pages, one per fragment.
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Pages come from fragmentList in insertion order: getItem returns the fragment at a position and getCount
     * returns how many there are.
     */
    public class ArithmeticPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();

        public ArithmeticPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragments(List<Fragment> fragments) {
            fragmentList.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }
}
