/*
 * Lists favorited text items in a vertical list, ten per page, with pull-to-refresh, load-more and
 * an ImageWatcher for pictures. initListeners clears the list and requests page 1 through
 * TextListCallback. onLoadMore increments page and requests through LoadMoreCallback, which steps
 * page back if the request fails. Both callbacks pass the parsed result to showResult, which
 * appends the items, turns load-more on or off and toggles the empty view. TextPhotoAdapter reads
 * crossTalks when a picture is clicked.
 */
package com.caldalio.fragment.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.BarUtils;
import com.caldalio.activity.base.BaseFragment;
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

public class FavoriteTextFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    ImageWatcher image_watcher;
    LinearLayout layNoData;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private CrossTalkAdapter adapter;
    ArrayList<CrossTalk> crossTalks = new ArrayList<>();
    /**
     * Starts at 0, but initListeners sets it to 1 before the first request.
     */
    int page = 0;

    public static FavoriteTextFragment newInstance() {
        return new FavoriteTextFragment();
    }

    private void setupImageWatcher() {
        image_watcher.setTranslucentStatus(BarUtils.getStatusBarHeight());
        image_watcher.setErrorImageRes(R.mipmap.fodder_default);
        image_watcher.setLoader(new ImageLoader());
        image_watcher.addOnStateChangedListener(new ImageWatcherListener(this));
    }

    @Override
    protected void initData(Bundle argument) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this);
        refreshLayout.setOnRefreshListener((OnRefreshListener)this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new TextPhotoAdapter(this, crossTalks, activity);
        recycler.setAdapter(adapter);
        setupImageWatcher();
    }

    @Override
    protected void initListeners() {
        // Clearing first makes the page-1 answer, which showResult appends, replace the old rows
        // instead of following them.
        crossTalks.clear();
        page = 1;

        ApiRequests.getInstance().listPagedItems("" + page, "10", new TextListCallback(this));
        // This runs right after the request is sent, not when the answer arrives; TextListCallback
        // calls finishRefresh again on success.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; LoadMoreCallback decrements it on failure, so
        // the next attempt asks for the same page again.
        page++;
        ApiRequests.getInstance().listPagedItems("" + page, "10", new LoadMoreCallback(this, refreshLayout));
    }

    void showResult(MqResult<CrossTalkList> mqResult) {
        // A null result or null data leaves the list, the empty view and the load-more state as
        // they were.
        if (mqResult == null || mqResult.getData() == null) {
            return;
        }
        boolean hasNextPage = mqResult.getData().isHasNextPage();
        // Load more is on exactly when there is a next page, set before the new items are added.
        refreshLayout.setEnableLoadMore(hasNextPage);
        // Only the result and its data are null-checked above, so getList is expected to return a
        // list.
        crossTalks.addAll(mqResult.getData().getList());
        if (crossTalks.isEmpty()) {
            // The rows cleared for the reload go too.
            layNoData.setVisibility(View.VISIBLE);
            this.adapter.notifyDataSetChanged();
            return;
        }
        layNoData.setVisibility(View.GONE);
        CrossTalkAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setFinished(hasNextPage);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_text;
    }
}
