/*
 * Shows a pull-to-refresh list of CrossTalk entries, fetched ten per page through
 * ApiRequests.listPagedRecords, and sets up an ImageWatcher overlay with a loader and an error
 * image. initData and onRefresh restart from page 1 and clear the list, while onLoadMore asks for
 * the next page. showResult appends a page's entries to the list shared with the adapter and turns
 * load-more off once the server reports no next page. Requests go out with callback objects that
 * hold this activity, and access$2000 gives other classes in the package a static route to
 * showResult.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.CrossTalkAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.CrossTalk;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.load.ImageLoader;
import com.lzy.imagepicker.watcher.ImageWatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CrossTalkActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    ImageView image_back;
    TextView text_title;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    ImageWatcher image_watcher;
    /**
     * Shared by reference with the adapter built in init, so changes here show after
     * notifyDataSetChanged. initData clears it and showResult appends to it.
     */
    ArrayList<CrossTalk> talks = new ArrayList<>();
    private CrossTalkAdapter adapter;
    /**
     * Starts at 0, initData sets it to 1, and each onLoadMore raises it before the request goes
     * out.
     */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crosstalk;
    }

    private void initImageWatcher() {
        // The status-bar height lets the watcher allow for a translucent status bar.
        image_watcher.setTranslucentStatus(com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        image_watcher.setErrorImageRes(R.mipmap.fodder_default);
        image_watcher.setLoader(new ImageLoader());
        image_watcher.addOnStateChangedListener(new CrossTalkImageWatcherListener(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: right after initData page is 1, so the first load-more asks for page "2" with
        // page size "10".
        page++;
        ApiRequests.getInstance().listPagedRecords(page + "", "10", new CrossTalkRequestCallback(this,refreshlayout));
    }

    @Override
    protected void initData() {
        talks.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        // Resetting to 1 makes the next onLoadMore request page 2.
        page = 1;
        // A previous showResult may have turned load-more off; a reload turns it back on.
        refreshLayout.setEnableLoadMore(true);
        ApiRequests.getInstance().listPagedRecords(page + "", "10", new CrossTalkResultCallback(this));
        // The refresh indicator stops once the request has been sent, not when its response
        // arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * Static bridge to showResult. The raw MqResult is passed straight through.
     */
    static void access$2000(CrossTalkActivity activity, MqResult result) {
        activity.showResult(result);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("段子酱");
        image_back.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        // The adapter receives the same talks list, so filling or clearing talks changes what the
        // list shows.
        adapter = new CrossTalkPhotoAdapter(this, talks, activity);
        recycler.setAdapter(adapter);
        initImageWatcher();

    }

    void showResult(MqResult<CrossTalkList> result) {
        // A null result or null data leaves both the list and the load-more state unchanged.
        if (result == null || result.getData() == null) return;
        boolean isNext = result.getData().isHasNextPage();
        // Called with false only when the server reports no next page. The reload in initData sets
        // it back to true.
        if (!isNext)
            refreshLayout.setEnableLoadMore(false);
        // New entries go after the existing ones, so pages pile up in the order they arrive.
        talks.addAll(result.getData().getList());
        if (adapter != null) {
            // The adapter gets the same has-next flag that decides whether load-more stays on.
            adapter.setFinished(isNext);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts a full reload from page 1.
        initData();
    }

}
