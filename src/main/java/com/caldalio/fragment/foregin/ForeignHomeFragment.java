/*
 * Hosts a two-page pager of left and right home panels, plus a printer-status icon that tracks
 * connection state. ForeignHomeFragment_ViewBinding fills the view fields. initData then builds
 * the pager and attaches HomePageChangeListener, which swaps the tab image as pages change. The
 * status icon is set from EventBus Message events, and again from PrinterManager each time the
 * fragment is shown.
 */
package com.caldalio.fragment.foregin;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.ContextUtils;
import com.caldalio.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForeignHomeFragment extends BaseFragment {

    ViewPager view_pager;
    ImageView ivHomeTab;
    ImageView ivPrinterStatus;

    /**
     * Keeps fragments in insertion order, so getItem's position is the index of the matching
     * addFragment call: 0 is the left panel and 1 the right.
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public HomePagerAdapter(FragmentManager fm, int behavior) {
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

    private void setupViewPager(ViewPager viewPager) {
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), 1);

        ForeignMainLeft forMainLeft = new ForeignMainLeft();
        ForeignMainRight forMainRight = new ForeignMainRight();
        // Order matters: HomePageChangeListener treats position 0 as the left panel and any other
        // position as the right one.
        adapter.addFragment(forMainLeft);
        adapter.addFragment(forMainRight);


        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, so Message events can reach onEvent from creation on,
        // whether or not the fragment is shown.
        registerEventBus();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ContextUtils.init(activity);

        // Relies on view_pager having been set by the view binding before initData runs.
        setupViewPager(view_pager);

        view_pager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message message) {
        // Only Messages whose what is 10004 are handled. arg1 equal to
        // ResourceLists.STATE_CONNECTED picks the connected icon, and any other value picks the
        // disconnected one. POSTING runs this on the posting thread.
        if (message.what == 10004) {
            if (activity == null) return;
            if (message.arg1 == ResourceLists.STATE_CONNECTED) {
                ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_connected);
            } else {
                ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_disconnect);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_foreign;
    }


    public void onViewClicked(View view) {
        // Both ids open the device list; any other id is ignored.
        switch (view.getId()) {
            case R.id.layoutQR:
            case R.id.layoutToLeft:
                ActivityUtils.startActivity(DeviceListActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.log("====onHiddenChanged=" + hidden);

        if (!hidden) {//可见
            // Reads the state directly from PrinterManager, so the icon is current each time the
            // fragment is shown again; hiding changes nothing.
            if (PrinterManager.getInstance().isConnected()) {
                ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_connected);
            } else {
                ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_disconnect);
            }
        }
    }
}
