package com.caldalio.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.UserFragment;
import com.caldalio.fragment.foregin.ForeignHomeFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Main screen for languages other than Chinese: the "me" page (tab 0, which asks a visitor to
 * log in) and the home page, which it opens on.
 */
public class MainForeignActivity extends BaseActivity {

    TabLayout tab_layout;
    ViewPager view_pager;

    private final Fragment[] fragments = {new UserFragment(), new ForeignHomeFragment()};
    private final int[] titles = {R.string.tab_user, R.string.tab_home};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        MainActivity.showTabs(this, fragments, titles);
        view_pager.setCurrentItem(1);
        tab_layout.addOnTabSelectedListener(new MainForeignTabListener(this));
    }

    @Override
    protected void initData() {
    }
}
