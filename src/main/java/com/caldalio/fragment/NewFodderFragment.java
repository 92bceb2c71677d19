/*
 * Shows item categories as tabs over a ViewPager, with one FodderItemFragment page per visible
 * category, plus a search box and a button that opens the current category. On the first resume it
 * asks for categories in the current language through a NewFodderCategoryCallback built with this
 * fragment. refreshTabs rebuilds the visible list and the page fragments from categories, leaving
 * out ids found in a cached comma-separated list, and then notifies the pager. setupViewPager,
 * which runs in initData, must come before refreshTabs, because refreshTabs uses pagerAdapter.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.caldalio.activity.App;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderCategoryActivity;
import com.caldalio.activity.fodder.FodderSearchActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.fodder.Category;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class NewFodderFragment extends BaseFragment {
    EditText etFodderSearch;
    private FodderPagerAdapter pagerAdapter;
    ViewPager fodderViewpager;
    /**
     * Index into visibleCategories of the selected page; onViewClicked reads it to choose which
     * category to open.
     */
    int currentIndex;
    private int language;
    boolean dataLoaded;
    TabLayout tabLayout;
    List<Category> categories = new ArrayList<>();
    List<Category> visibleCategories = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * True until the first onResume finishes; later resumes skip loading categories.
     */
    boolean firstResume = true;

    private void setupViewPager() {
        pagerAdapter = new FodderPagerAdapter(getChildFragmentManager());
        fodderViewpager.setAdapter(pagerAdapter);
        fodderViewpager.addOnPageChangeListener(new NewFodderPageListener(this));
        // Passing true makes the TabLayout rebuild its tabs whenever the pager adapter reports a
        // data change.
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_fodder;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("===NewFodderFragment==onResume=");
        // Checked on every resume, before the firstResume return. When the visitor flag is set,
        // the tabs are rebuilt from the current categories, and then the flag is cleared so this
        // happens once each time it is set.
        if (App.getVisitorMode()) {
            LogUtil.log("===isBackFodder==true=");
            refreshTabs();
            App.setVisitorMode(false);
        }
        if (!firstResume) {
            return;
        }
        // Categories are requested only on the first resume, and only if dataLoaded is still
        // false.
        if (!dataLoaded) {
            loadCategories();
        }
        firstResume = false;
    }

    @Override
    protected void initData(Bundle bundle) {
        setupViewPager();
    }

    @Override
    protected void initListeners() {
        etFodderSearch.setOnClickListener(v -> ActivityUtils.startActivity(FodderSearchActivity.class));
    }

    public void onViewClicked() {
        // Guards against an empty list and against an index past the end of visibleCategories.
        if (visibleCategories.size() <= 0 || currentIndex >= visibleCategories.size()) {
            return;
        }
        FodderCategoryActivity.start(activity, visibleCategories.get(currentIndex).getId());
    }

    protected void loadCategories() {
        // Kept in a field so that refreshTabs passes the same index to each page's newInstance.
        language = LocaleManager.getLanguageIndex(activity);
        ApiRequests.getInstance().queryByLanguage(language, new NewFodderCategoryCallback(this));
    }

    public void refreshTabs() {
        visibleCategories.clear();
        fragments.clear();
        List<Category> hiddenCategories = new ArrayList<>();
        // The key comes from UserSession for the current user. The empty default sends control to
        // the else branch, where every category is shown.
        String cache = CacheUtils.getInstance().getString(UserSession.getHotCategoryListKey(activity), "");
        if (!TextUtils.isEmpty(cache)) {
            visibleCategories.addAll(categories);
            // categories whose ids are in the cached list are left out of the tabs
            String[] ids = cache.split(",");
            for (int j = 0; j < categories.size(); j++) {
                for (int i = 0; i < ids.length; i++) {
                    Category category = categories.get(j);
                    // A non-numeric entry makes Integer.valueOf throw NumberFormatException.
                    // Example: cache "3,7" with category ids 1, 3, 5 hides [3] and leaves [1, 5].
                    if (category.getId() == Integer.valueOf(ids[i])) {
                        hiddenCategories.add(category);
                    }
                }
            }
            for (Category category : hiddenCategories) {
                // remove(Object) drops the first equal entry. A repeated id in the cache puts the
                // same category into hiddenCategories twice, and the second remove finds nothing
                // to drop.
                visibleCategories.remove(category);
            }
        } else {
            visibleCategories.addAll(categories);
        }
        // One page per visible category, in the same order, so page i and tab title i both refer
        // to visibleCategories.get(i).
        for (int i = 0; i < visibleCategories.size(); i++) {
            FodderItemFragment fodderItemFragment = FodderItemFragment.newInstance(visibleCategories.get(i).getId(), language);
            fragments.add(fodderItemFragment);
        }

        LogUtil.log("=onEvent==categoryBufferList==size:" + visibleCategories.size());
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * Serves the page fragments that refreshTabs built ahead of time, instead of creating them in
     * getItem. As a FragmentStatePagerAdapter it keeps the saved state of off-screen pages and
     * destroys their fragments.
     */
    class FodderPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public FodderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            super.destroyItem(viewGroup, i, obj);
            LogUtil.log("====destroyItem==" + i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Indexes visibleCategories in parallel with fragments; refreshTabs fills both lists
            // to the same size.
            return visibleCategories.get(i).getCategoryName();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // makes every page get recreated when the data set changes
        @Override
        public int getItemPosition(Object obj) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.log("=NewFodderFragment=onActivityResult=");
        super.onActivityResult(requestCode, resultCode, data);
    }
}
