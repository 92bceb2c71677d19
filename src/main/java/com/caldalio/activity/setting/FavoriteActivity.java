/*
 * Shows the user's favorites as two swipeable pages under a tab strip: photos first, then texts.
 * init fills titles, builds the pager adapter, and links the tabs to the pager. It then gives each
 * tab a custom view and highlights the first one; FavoriteTabListener handles later selection
 * changes. Tab i takes titles.get(i) and shows pager page i, so the titles list and the fragment
 * list must stay in the same order.
 */
package com.caldalio.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.fragment.favorite.FavoritePhotoFragment;
import com.caldalio.fragment.favorite.FavoriteTextFragment;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseFragmentActivity {

    TextView text_title;
    TabLayout tab_layout;
    ViewPager view_pager;

    private List<String> titles = new ArrayList<>();
    private FavoritePagerAdapter pagerAdapter;

    @Override
    protected void initData() {
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.user_mark);

        titles.add(getResources().getString(R.string.photo_fodder));
        titles.add(getResources().getString(R.string.text_fodder));

        if (view_pager != null) {
            setupViewPager(view_pager);
        }

        // setupWithViewPager creates one tab per adapter page. The tabs must exist before the loop
        // below replaces their content with custom views.
        tab_layout.setupWithViewPager(view_pager);
        // The built-in indicator is made transparent, so selection shows only through each custom
        // view's view_line.
        tab_layout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(this, R.color.transparent));
        // The loop is bounded by titles, not by the adapter. getTabAt(i) therefore relies on the
        // adapter having at least as many pages as there are titles; there are two of each here.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.adapter_tab_item);
            TextView textView = tab.getCustomView().findViewById(R.id.text_tab);
            // Only tab 0 is styled as selected here, matching the pager's starting page.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#383838"));
            }
            textView.setText(titles.get(i));
        }
        tab_layout.addOnTabSelectedListener(new FavoriteTabListener(FavoriteActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void setupViewPager(ViewPager viewPager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
        // is moved to the resumed state.
        pagerAdapter = new FavoritePagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(FavoritePhotoFragment.newInstance());
        pagerAdapter.addFragment(FavoriteTextFragment.newInstance());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Serves fragments in the order they were added. A position maps directly to a list index, so
     * positions outside 0 to count-1 throw.
     */
    class FavoritePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public FavoritePagerAdapter(androidx.fragment.app.FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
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
}
