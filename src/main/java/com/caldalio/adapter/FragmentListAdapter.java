/*
 * Feeds a FragmentPagerAdapter from a list of ready-made fragments; the page index equals the list
 * index.
 */
package com.caldalio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * behavior is passed unchanged to FragmentPagerAdapter.
     */
    public FragmentListAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Only appends, without notifying. Call it before the adapter is attached, or call
     * notifyDataSetChanged afterwards.
     */
    public void addFragments(List<Fragment> fragmentList) {
        fragments.addAll(fragmentList);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
