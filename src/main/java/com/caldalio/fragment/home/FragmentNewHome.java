/*
 * Builds the home screen: a looping image banner above a RecyclerView whose sections are stacked
 * by one vlayout DelegateAdapter, plus two text views that show the printer connection state.
 * initData fills the item lists through loadItems, then creates one layout helper and one
 * sub-adapter per section and wires their click listeners. The connection labels are refreshed in
 * onResume from PrinterManager. They are also refreshed in onEvent on the main thread, once
 * onActivityCreated has registered the fragment on the event bus. Taps on either label go through
 * onViewClicked, which opens the device detail screen when connected and the device list
 * otherwise.
 */
package com.caldalio.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.benyou.luckprint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.adapter.HelpAdapter;
import com.caldalio.adapter.HorizontalGridAdapter;
import com.caldalio.adapter.IconGridAdapter;
import com.caldalio.adapter.recycler.StickyHeaderAdapter;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.home.HomeHelpItemBean;
import com.caldalio.entity.home.HomeItemBean;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.ContextUtils;
import com.caldalio.utils.DeviceLabelHelper;
import com.caldalio.utils.DimenUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.load.GlideImageLoad;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题机首页
 */
public class FragmentNewHome extends BaseFragment {
    /**
     * Set only in initData; onEvent treats null as not yet initialised and ignores the message.
     */
    Context mContext;

    /**
     * Holds every section sub-adapter in the order it was added, and is installed on the recycler
     * as its only adapter.
     */
    private DelegateAdapter         delegateAdapter;

    /**
     * loadItems rebuilds these three lists as new objects on each call. initData hands them to the
     * row adapters, so loadItems has to run before those adapters are created.
     */
    private        List<HomeItemBean> items;
    private        List<HomeItemBean> tools;
    private        List<HomeHelpItemBean> helpItems;
    /**
     * Four icon resources for the two-column grid at the top of the list, which gives two full
     * rows.
     */
    private Integer[] toolIcons = new Integer[]{R.mipmap.ic_btn_takepic, R.mipmap.ic_btn_error_book, R.mipmap.ic_btn_edit_paper, R.mipmap.ic_btn_img_print};

    RecyclerView recycler;
    AppBarLayout appbar;
    Toolbar toolbar;
    Banner   banner;
    float    scrollAlpha;
    /**
     * Three banner images, passed as a list to the Glide-backed banner adapter.
     */
    Integer[] bannerImages = {R.mipmap.banner1,R.mipmap.banner2,R.mipmap.banner3};
    /**
     * Bound to the view with id tv_device_connect_info1; both connection labels always receive the
     * same text.
     */
    TextView tv_device_connect_info;
    TextView tv_device_connect;


    /**
     * Creates fresh lists of seven study entries, five notebook tools and three help articles,
     * each pairing a mipmap resource with its caption; the order here is the display order.
     */
    private void loadItems() {
        items = new ArrayList<>();
        items.add(new HomeItemBean(R.mipmap.ic_problem_print,"题目打印"));
        items.add(new HomeItemBean(R.mipmap.ic_trslate,"外语翻译"));
        items.add(new HomeItemBean(R.mipmap.ic_word_print,"文档打印"));
        items.add(new HomeItemBean(R.mipmap.ic_hanzi,"学汉字"));
        items.add(new HomeItemBean(R.mipmap.ic_poem,"学古诗"));
        items.add(new HomeItemBean(R.mipmap.ic_class_table,"课程表"));
        items.add(new HomeItemBean(R.mipmap.error_math,"学数学"));

        tools = new ArrayList<>();
        tools.add(new HomeItemBean(R.mipmap.ic_sticky_note,"便利贴"));
        tools.add(new HomeItemBean(R.mipmap.ic_list_agent,"清单待办"));
        tools.add(new HomeItemBean(R.mipmap.ic_text_get,"文字提取"));
        tools.add(new HomeItemBean(R.mipmap.ic_hor_print,"横幅打印"));
        tools.add(new HomeItemBean(R.mipmap.ic_text,"段子酱"));

        helpItems = new ArrayList<>();
        helpItems.add(new HomeHelpItemBean(R.mipmap.ic_help1,"初次见面|神奇错题学习打印机来袭，孩子的贴身家教！","/“我/”是错题机，/“我/”为自己代言"));
        helpItems.add(new HomeHelpItemBean(R.mipmap.ic_help2,"新手必看：鹿鹿错题机的使用与操作，成为学霸第一步！","一款真正的帮助你提高学习效率，快速提高成绩的一款神器"));
        helpItems.add(new HomeHelpItemBean(R.mipmap.ic_help3,"素材推荐|初中常见错别字，赶紧来打印！","往往细节决定成败"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Re-reads the connection state from PrinterManager every time the fragment resumes, writing
     * the same texts that onEvent writes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrinterManager.getInstance().isConnected()){
            DeviceLabelHelper.showDeviceLabel(tv_device_connect_info);
            DeviceLabelHelper.showDeviceLabel(tv_device_connect);
        }else {
            tv_device_connect_info.setText("连接设备");
            tv_device_connect.setText("连接设备");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // mContext comes from getContext() here, so all the setup below expects the fragment to be
        // attached.
        mContext = getContext();
        ContextUtils.init(mContext);
        // Must come before the adapter setup below, which takes items, tools and helpItems.
        loadItems();

        appbar.addOnOffsetChangedListener(new HomeAppBarOffsetListener(this));

        //轮播图
        banner.setAdapter(new GlideImageLoad(Arrays.asList(bannerImages)));
        // Images advance every 3000 ms once start() begins the loop.
        banner.setLoopTime(3000);
        banner.start();

        // A dedicated pool in which view type 0 may keep up to 10 recycled views; other types keep
        // the RecyclerView default.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext().getApplicationContext());
        recycler.setLayoutManager(layoutManager);

        // The sub-adapters added below are laid out top to bottom in addAdapter order: icon grid,
        // the 鹿鹿学习 header, the study row, the 鹿鹿手账 header, the tool row, then the help list.
        delegateAdapter = new DelegateAdapter(layoutManager, false);


        // A two-column grid with 12 dp gaps both ways. Margins are 8 dp left and right, 12 dp on
        // top and 10 dp at the bottom, each converted to pixels for the current density.
        com.alibaba.android.vlayout.layout.GridLayoutHelper icons = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2);
        icons.setVGap(DimenUtils.dp2px(mContext , 12));
        icons.setHGap(DimenUtils.dp2px(mContext , 12));
        icons.setMargin(DimenUtils.dp2px(mContext , 8), DimenUtils.dp2px(mContext , 12),
                DimenUtils.dp2px(mContext , 8), DimenUtils.dp2px(mContext , 10));
        // Auto-expand lets a short last row stretch its cells across the width; with four icons in
        // two columns every row is full.
        icons.setAutoExpand(true);
        IconGridAdapter iconAdapter = new IconGridAdapter(toolIcons, icons);
        iconAdapter.setListener(new HomeFunctionMenuListener(this));
        delegateAdapter.addAdapter(iconAdapter);

        // A single-item section header; the same StickyHeaderAdapter type is reused with another
        // title for the tools section.
        com.alibaba.android.vlayout.layout.SingleLayoutHelper iconHelper = new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        StickyHeaderAdapter iconSection = new StickyHeaderAdapter(getContext(), iconHelper,"鹿鹿学习");
        delegateAdapter.addAdapter(iconSection);

        // Declared as MarginLayoutHelper but built as a SingleLayoutHelper. It hosts one
        // horizontal grid of all seven study items, with a 10 dp bottom margin.
        com.alibaba.android.vlayout.layout.MarginLayoutHelper helper = new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        helper.setMargin(0, 0, 0, DimenUtils.dp2px(getContext(), 10));
        HorizontalGridAdapter homeAdapter = new HorizontalGridAdapter(getContext(),helper, items);
        homeAdapter.setListener(new HomeToolMenuListener(this));
        delegateAdapter.addAdapter(homeAdapter);



        // Same header-then-row pattern as the study section, this time for the five tools, with
        // taps going to HomeSecondMenuListener.
        com.alibaba.android.vlayout.layout.SingleLayoutHelper toolsSectionHelper = new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        StickyHeaderAdapter toolsSection = new StickyHeaderAdapter(getContext(), toolsSectionHelper,"鹿鹿手账");
        delegateAdapter.addAdapter(toolsSection);
        com.alibaba.android.vlayout.layout.SingleLayoutHelper toolsHelper = new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        toolsHelper.setMargin(0, 0, 0, DimenUtils.dp2px(getContext(), 10));
        HorizontalGridAdapter toolsAdapter = new HorizontalGridAdapter(getContext(), toolsHelper, tools);
        toolsAdapter.setListener(new HomeSecondMenuListener(this));
        delegateAdapter.addAdapter(toolsAdapter);

        // A vertical list with divider height 0 and 12 dp above it, one row per help article; taps
        // go to HomeArticleListener.
        com.alibaba.android.vlayout.layout.MarginLayoutHelper iHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper(0);
        iHelper.setMarginTop(DimenUtils.dp2px(mContext , 12));
        HelpAdapter indexAdapter = new HelpAdapter(getContext(), helpItems,iHelper);
        indexAdapter.setOnHelpClickListener(new HomeArticleListener(this));
        delegateAdapter.addAdapter(indexAdapter);

        // Set last, after every sub-adapter is registered, so the recycler receives the complete
        // sectioned list.
        recycler.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Runs on the main thread, so the TextViews can be changed directly; delivery only starts
     * after registerEventBus in onActivityCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // 10004: device status message
        if (msg.what == 10004) {
            // mContext stays null until initData has run, and any message arriving earlier is
            // dropped without touching the labels.
            if (mContext == null) {return;}
            // arg1 carries the state; any value other than STATE_CONNECTED, including unknown
            // ones, shows the connect prompt.
            if (msg.arg1 == ResourceLists.STATE_CONNECTED) {
                DeviceLabelHelper.showDeviceLabel(tv_device_connect_info);
                DeviceLabelHelper.showDeviceLabel(tv_device_connect);
            } else {
                tv_device_connect_info.setText("连接设备");
                tv_device_connect.setText("连接设备");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both connection labels share one branch; the second id is the view that fills the
            // tv_device_connect_info field.
            case R.id.tv_device_connect:
            case R.id.tv_device_connect_info1:
                // The connection state is read at tap time from PrinterManager, not from the label
                // text.
                if (PrinterManager.getInstance().isConnected()){
                    com.blankj.utilcode.util.ActivityUtils.startActivity(DeviceDetailActivity.class);
                }else {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(DeviceListActivity.class);
                }
                break;
            // Taps on any other view id do nothing.
            default:
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes this fragment to the event bus, so onEvent starts receiving Message posts.
        registerEventBus();
    }

    /**
     * Keeps the RGB channels and scales only the alpha. The product is truncated: alpha 255 with
     * ratio 0.5 gives 127.5, then 127, so 0xFFFF0000 becomes 0x7FFF0000.
     */
    public int scaleColorAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = (int) (Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.log("====onHiddenChanged="+hidden);
        // Each time the fragment becomes visible again, loadItems replaces the three lists with
        // new ones of the same content.
        if (!hidden){
            loadItems();
        }
    }

}
