/*
 * Hosts the home screen: a two-tab pager with the study page and the tools page, plus a printer
 * status row and a scanner button. initData draws the printer status, builds the pager and ties
 * the tab layout to it. It then gives each tab a custom view whose underline shows only on the
 * selected tab. The printer row is kept current from three places: setup, EventBus message 10004,
 * and the fragment being shown again. Clicks open the device screens, or the camera after a login
 * check.
 */
package com.caldalio.fragment.home;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.ContextUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentIndexNew extends BaseFragment {

    ViewPager view_pager;
    ImageView ivHomeTab;
    ImageView scanner;
    ImageView ivPrinterStatus;
    TextView tvConnectStatus;
    TabLayout tabLayout;


    /**
     * Must have as many entries as setupPager adds fragments, because initData calls getTabAt for
     * each index and uses the tab without a null check.
     */
    private String[] tabTitles = {"学习", "工具"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Drawn before the pager is built, straight from the printer manager's current connection
        // state.
        updatePrinterStatus();

        ContextUtils.setup(activity);

        setupPager(view_pager);
        // Called after setAdapter so the layout creates one tab per pager page; passing true makes
        // the tabs refresh when the adapter's content changes.
        tabLayout.setupWithViewPager(view_pager, true);

        // A transparent built-in indicator leaves the custom view_line as the only selection mark.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, R.color.transparent));

        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);

            // The custom view replaces the default tab label; only the first tab starts with its
            // underline showing, because it is the page selected when the pager opens.
            tabAt.setCustomView(R.layout.adapter_tab_index_item);

            TextView textView = tabAt.getCustomView().findViewById(R.id.text_tab);
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            }

            textView.setText(tabTitles[i]);
        }

        // Selection moves the underline: it shows on the newly selected tab and hides on the tab
        // being left, while reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initListeners() {

    }

    private void setupPager(ViewPager viewPager) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state; the child fragment manager ties the pages to
        // this fragment's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        FragmentIndexLeft fragmentIndexLeft = new FragmentIndexLeft();

        FragmentIndexRight fragmentIndexRight = new FragmentIndexRight();

        // The order of the addFragment calls sets the page order: the study page at 0 under the
        // first title, the tools page at 1.
        adapter.addFragment(fragmentIndexLeft);
        adapter.addFragment(fragmentIndexRight);

        viewPager.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupDevice:
                // A connected printer opens its detail screen; otherwise the device list opens.
                if (PrinterManager.getInstance().isConnected()) {
                    DeviceDetailActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(DeviceListActivity.class);
                }
                break;
            case R.id.scanner:
                // Nothing else runs here when requireLoginDefault returns false.
                if (UserSession.requireLoginDefault(activity)) {
                    CameraActivity.start(getActivity(), ResourceLists.typeCamera);
                }
                break;
        }
    }


    /**
     * The single place that maps the printer manager's connected flag to the icon and the status
     * text.
     */
    private void updatePrinterStatus() {
        if (PrinterManager.getInstance().isConnected()) {
            showConnected();
        } else {
            showDisconnected();
        }
    }

    private void showDisconnected() {
        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_disconnect);
        tvConnectStatus.setText(R.string.device_dis_connect1);
    }

    private void showConnected() {
        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_connected);
        tvConnectStatus.setText(R.string.device_connected1);
    }

    /**
     * Only message 10004 is handled: an arg1 equal to stateConnected draws the connected state,
     * any other value draws the disconnected one, and nothing is drawn once activity is null.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:
                if (activity != null) {
                    if (msg.arg1 == ResourceLists.stateConnected) {
                        showConnected();
                    } else {
                        showDisconnected();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("=ToolFragment===onResume=");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("====onHiddenChanged=" + hidden);
        // Show and hide skip onResume, so the status is read again whenever the fragment is shown.
        if (!hidden) {
            updatePrinterStatus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onEvent receive printer state messages.
        registerEventBus();
    }


    /**
     * Serves a fixed list of pages supplied up front; getItem returns the stored instance, so
     * addFragment must be called for every page before the adapter is set on the pager.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            this.fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the added pages throws IndexOutOfBoundsException; getCount keeps the
            // pager within range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
