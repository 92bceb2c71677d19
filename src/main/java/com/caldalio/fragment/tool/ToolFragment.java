/*
 * Hosts the tool screen, which has a printer status header and a two-page pager holding
 * FragmentToolLeft and FragmentToolRight. ToolFragment_ViewBinding fills the view fields and sends
 * header taps to onViewClicked. The header is drawn from PrinterManager in initData and again
 * whenever the fragment is shown. Between those redraws, connection Messages arriving through
 * EventBus update it. ToolFragmentPageChangeListener swaps the tab image as the page changes.
 */
package com.caldalio.fragment.tool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.activity.home.PrinterTipsActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.ContextUtils;
import com.caldalio.utils.DeviceLabelHelper;
import com.caldalio.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolFragment extends BaseFragment {
    /**
     * Package-private so ToolFragment_ViewBinding can assign these fields and
     * ToolFragmentPageChangeListener can read ivHomeTab. They are null after the binding's unbind.
     */
    ViewPager view_pager;
    ImageView ivHomeTab;
    TextView tvManage;
    ImageView scanner;
    ImageView ivPrinterStatus;
    TextView tvDeviceName;
    TextView tvConnectStatus;


    public ToolFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Expects the view fields to be bound already, because refreshStatus writes to the header
     * views and setupViewPager uses view_pager.
     */
    @Override
    protected void initData(Bundle state) {
        refreshStatus();
        ContextUtils.setContext(activity);
        setupViewPager(view_pager);
        view_pager.addOnPageChangeListener(new ToolFragmentPageChangeListener(this));
    }

    /**
     * In the disconnected state the manage label shows the device_find string. This matches
     * onViewClicked, which opens the device list when no printer is connected.
     */
    private void showDisconnected() {
        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_disconnect);
        tvConnectStatus.setText(R.string.device_dis_connect);
        tvManage.setText(R.string.device_find);
    }

    private void showConnected() {
        ivPrinterStatus.setBackgroundResource(R.mipmap.ic_printer_connected);
        tvConnectStatus.setText(R.string.device_connected);
        tvManage.setText(R.string.device_manage);
    }

    /**
     * Sets the device name label through DeviceLabelHelper, then draws the state matching the
     * PrinterManager singleton's connection flag.
     */
    private void refreshStatus() {
        DeviceLabelHelper.showDeviceLabel(tvDeviceName);
        PrinterManager printerManager = PrinterManager.getInstance();
        if (printerManager.isConnected()) {
            showConnected();
        } else {
            showDisconnected();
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
        // Refreshes when the fragment is shown again, which also updates the device name that the
        // event handler never touches.
        if (!hidden) {
            refreshStatus();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerEventBus();
    }


    /**
     * With POSTING, this runs on whichever thread posted the Message. Any what value other than
     * 10004 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10004: // printer connection state changed
                // Skips the update while the fragment has no host activity. An arg1 equal to
                // CONNECTED_STATE shows the connected state, and any other value shows
                // disconnected.
                if (activity != null) {
                    if (message.arg1 == ResourceLists.CONNECTED_STATE) {
                        showConnected();
                    } else {
                        showDisconnected();
                    }
                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tvManage and groupDevice share one action that depends on the live connection state:
            // connected opens DeviceDetailActivity, and disconnected opens DeviceListActivity.
            case R.id.tvManage:
            case R.id.groupDevice:

                if (PrinterManager.getInstance().isConnected()) {
                    DeviceDetailActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(DeviceListActivity.class);
                }
                break;
            case R.id.scanner:
                Intent intent = new Intent(activity, DeviceListActivity.class);
                // Unlike the tvManage path, the scanner icon always opens the device list, with
                // isFromMain set to true.
                intent.putExtra("isFromMain", true);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.layoutToolTips:
                ActivityUtils.startActivity(PrinterTipsActivity.class);
                break;
        }
    }

    /**
     * Pages appear in the order they are added. A position at or past getCount makes the list's
     * get throw IndexOutOfBoundsException.
     */
    class ToolPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public ToolPagerAdapter(FragmentManager fm, int behavior) {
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
        // The child fragment manager is used because the pages are nested in this fragment, and
        // this behavior resumes only the visible page. FragmentToolLeft is added first, so it
        // becomes position 0, which ToolFragmentPageChangeListener maps to the left tab image.
        ToolPagerAdapter adapter = new ToolPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        FragmentToolLeft left =new FragmentToolLeft();
        FragmentToolRight  right= new FragmentToolRight();
        adapter.addFragment(left);
        adapter.addFragment(right);
        viewPager.setAdapter(adapter);
    }
}
