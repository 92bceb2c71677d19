/*
 * Shows a paged list of materials fetched for the current user and keeps it in step with other
 * screens through EventBus. A refresh resets to page 1 before loading. Tapping an item records its
 * position and opens the detail screen with the item as JSON, and a later collect event writes
 * back into the item at that recorded position.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderDetailActivity;
import com.caldalio.activity.fodder.FodderSearchActivity;
import com.caldalio.adapter.AdapterFodder;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FodderFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;

    com.scwang.smart.refresh.layout.api.RefreshLayout refresh_layout;


    AdapterFodder adapter;

    List<FodderInfo> fodderList = new ArrayList<>();

    public void OnClick(View paramView) {
        if (paramView.getId() == R.id.text_search) {
            // Clearing the position stops collect events raised from the search screen from being
            // applied to an item in this list.
            clickedPosition = -1;
            ActivityUtils.startActivity(FodderSearchActivity.class);
        }
    }

    int pageNum = 1;
    private int pageSize = 10;

    private int clickedPosition = -1;
    List<FodderInfo> selectedFodders = new ArrayList<>();


    final void loadFodders() {
        FodderLoadCallback myCallback = new FodderLoadCallback(this);
        // Requests page pageNum of 10 items with an empty text filter for this user;
        // FodderLoadCallback handles the result.
        ApiRequests.getInstance().queryFilteredList(pageNum, pageSize, "", UserSession.getUserId2(activity), 0, 0, myCallback);

    }


    final void refreshFodders() {
        pageNum = 1;
        // Re-enables load-more, which may have been switched off after a last page.
        refresh_layout.setNoMoreData(false);
        loadFodders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fodder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new AdapterFodder();
        adapter.setOnItemClickListener(FodderFragment.this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new FodderRefreshListener(this));
        refresh_layout.setOnLoadMoreListener(new FodderLoadMoreListener(this));
        // Registering here is what lets the two @Subscribe methods below receive events.
        registerEventBus();
    }

    @Override
    protected void initListeners() {
        loadFodders();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCollect(FodderInfo fodderEvent) {
        // -1 means no item of this list is open in the detail screen, so the event is ignored.
        if (clickedPosition == -1) {
            return;
        }

        // clickedPosition is not cleared afterwards, so any later collect event also applies to
        // the same item until another item click or a search.
        fodderList.get(clickedPosition).setHasCollect(fodderEvent.isHasCollect());
        fodderList.get(clickedPosition).setCollect(fodderEvent.getCollect());
        fodderList.get(clickedPosition).setPictureList(fodderEvent.getPictureList());
        adapter.setFodders(fodderList);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(FodderEvent fodderEvent) {
        // Only type 0 triggers a reload from page 1; other types are ignored.
        if (fodderEvent.getType() == 0) {
            refreshFodders();
        }
    }

    @Override
    public void onItemClick(View paramView, Object paramObject) {
        // The click object is used as an index into fodderList, so the adapter's positions must
        // match that list.
        clickedPosition = (Integer) paramObject;
        Intent localIntent = new Intent(activity, FodderDetailActivity.class);
        localIntent.putExtra("JSON_STRING", JSON.toJSONString(fodderList.get((int) clickedPosition)));
        ActivityUtils.startActivity(localIntent);
    }
}
