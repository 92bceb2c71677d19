/*
 * Shows a paged list of ErrorDetail entries for a type chosen by the "flag" intent extra. initData
 * resets the state and asks queryCollectList for page 1, ten items at a time. onLoadMore asks for
 * the next page. The callbacks hand results to showResult, which appends to errorList and updates
 * the adapter and the empty view. A "clear all" dialog sends submitCollect. An EventBus message
 * with what 100024 triggers a full reload through initData.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.adapter.AdapterSearchHistory;
import com.caldalio.api.ApiRequests;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.StatusBarUtil;
import com.caldalio.utils.UserSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanHistoryActivity extends BaseActivity implements OnLoadMoreListener {

    TextView text_title;
    TextView text_right;
    ImageView image_back;
    ImageView image_right;
    TextView tvTips;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    LinearLayout layout_nodata;

    /**
     * Accumulates every page received since the last initData; the same list is passed to the
     * adapter on each update.
     */
    List<ErrorDetail> errorList = new ArrayList<>();

    AdapterSearchHistory adapter;
    /**
     * A 1-based page index. initData sets it to 1, and onLoadMore advances it before each request.
     */
    int pageNum = 1;
    /**
     * Defaults to 0 when the intent has no "flag" extra. It is passed to the adapter and to both
     * server calls.
     */
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_history_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // flag is assigned before super.onCreate, and init and initData both read it for the
        // adapter and the request.
        flag = getIntent().getIntExtra("flag", 0);
        createBluetoothFilter();
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Only what 100024 is handled; any other message code is ignored.
        switch (msg.what) {
            case 100024:
                // reload the list
                initData();
                break;
        }
    }

    /**
     * Reached through the binding's click listeners. iv_take_pic opens CameraActivity in scan
     * mode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.iv_take_pic:
                CameraActivity.start(this, ResourceLists.cameraTypeScan);
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registering here lets onEvent receive the reload messages.
        registerEventBus();
        text_right.setVisibility(View.VISIBLE);
        text_right.setTextColor(ColorUtils.getColor(activity, R.color.white));
        text_right.setText(R.string.clean_all);
        image_back.setOnClickListener(view -> finish());
        text_right.setOnClickListener(view -> showClearAllDialog());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterSearchHistory(flag, activity);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnLoadMoreListener(this);
        // Pull-to-refresh is disabled, so a fresh load comes only from initData, either at startup
        // or through the EventBus reload.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
        // Starts over: hides the no-data view, empties the list, returns to page 1 and undoes
        // setNoMoreData(true) from a finished earlier paging.
        layout_nodata.setVisibility(View.GONE);
        errorList.clear();
        pageNum = 1;
        refresh_layout.setNoMoreData(false);
        // Ten items per page. The result goes to ScanHistoryRefreshCallback.
        ApiRequests.getInstance().queryCollectList(flag, pageNum, 10, UserSession.getUserId2(activity), new ScanHistoryRefreshCallback(this));
    }

    private void showClearAllDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_subject_del_select, null);
        ((TextView)view.findViewById(R.id.tvContent)).setText(R.string.search_delete_all_tip);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(view1 -> dismissDialog());

        // The dialog is closed before the request is sent, and ScanHistoryEmptyCallback handles
        // the reply.
        sure.setOnClickListener(view12 -> {
            dismissDialog();
            ApiRequests.getInstance().submitCollect(flag, UserSession.getUserId2(activity), new ScanHistoryEmptyCallback(this));
        });

        createDialog(view);
    }

    /**
     * For example, a first page of 10 items with hasNextPage true leaves 10 entries. A second page
     * of 3 with hasNextPage false brings it to 13 and stops further load-more. An empty page
     * changes the UI only when isRefresh is true.
     */
    void showResult(MqResult<ErrorList> result, boolean isRefresh) {
        if (result != null && result.getData() != null) {
            if (result.getData().getList().size() > 0) {
                // Once the server reports no next page, setNoMoreData(true) is called. initData reverses it
                // with setNoMoreData(false).
                if (!result.getData().isHasNextPage()) {
                    refresh_layout.setNoMoreData(true);
                }

                // The clear-all action is shown again here because the empty branch below hides
                // it.
                text_right.setVisibility(View.VISIBLE);
                errorList.addAll(result.getData().getList());
                adapter.setData(errorList);
            } else {
                if (isRefresh) {
                    // errorList was cleared in initData, so this shows an empty list before the
                    // no-data view appears.
                    adapter.setData(errorList);
                    layout_nodata.setVisibility(View.VISIBLE);
                    text_right.setVisibility(View.GONE);
                    tvTips.setText("空空如也，换去扫描吧~");
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index advances before the request, so each load-more asks for the page after the
        // last one requested.
        pageNum++;
        ApiRequests.getInstance().queryCollectList(flag, pageNum, 10, UserSession.getUserId2(activity), new ScanHistoryLoadCallback(this));
    }

    public void createBluetoothFilter() {
        // The root view fits system windows, the status bar is made translucent and a dark
        // status-bar theme is tried.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // fall back to a semi-transparent status bar color
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    private void dismissDialog() {
        // dialog is the base class's field. It stays null until createDialog has run, hence the
        // check.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Passes flag to the new screen as the "flag" extra, which onCreate reads.
     */
    public static void start(Activity context, int flag) {
        Intent intent = new Intent(context, ScanHistoryActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }
}
