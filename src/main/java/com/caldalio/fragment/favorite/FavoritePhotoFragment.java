/*
 * Shows favorited pictures in a three-column grid, loaded 20 per page, with pull-to-refresh and
 * load-more. initData sets up the adapter and the refresh and load-more listeners, and
 * initListeners starts the first load. PhotoListCallback then either replaces or extends pictures,
 * depending on page. PhotoLoadMoreListener moves page forward, and PhotoRefreshListener resets it
 * to 1. A FodderEvent of type 0 from the event bus reloads everything. Tapping an item opens
 * FavoritePhotoActivity with the position and the whole list.
 */
package com.caldalio.fragment.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.adapter.PhotoCollectAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritePhotoFragment extends BaseFragment implements OnItemClickListener {
    PhotoCollectAdapter adapter;
    List<Picture> pictures;
    LinearLayout layNoData;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;

    /**
     * Page to request next; when it is 1, PhotoListCallback replaces the list instead of appending
     * to it.
     */
    int page = 1;
    private int pageSize = 20;

    public static FavoritePhotoFragment newInstance() {
        return new FavoritePhotoFragment();
    }

    /**
     * The callback reads page when the answer arrives, so it chooses replace or append by page's
     * value at that moment, not by its value when the request was sent.
     */
    final void loadPhotos() {
        PhotoListCallback callback = new PhotoListCallback(this);
        ApiRequests.getInstance().listByPage(page, pageSize, callback);
    }

    /**
     * Load more is enabled again here because an earlier last page may have set no-more-data.
     */
    final void refreshPhotos() {
        page = 1;
        refresh_layout.setNoMoreData(false);
        loadPhotos();
    }

    @Override
    protected void initData(Bundle argument) {
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        recycler_view.setLayoutManager(manager);
        adapter = new PhotoCollectAdapter();
        adapter.setListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new PhotoRefreshListener(this));
        refresh_layout.setOnLoadMoreListener(new PhotoLoadMoreListener(this));
        registerEventBus();
    }

    @Override
    protected void initListeners() {
        loadPhotos();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(FodderEvent event) {
        // Only type 0 reloads; events of other types are ignored.
        if (event.getType() == 0) {
            refreshPhotos();
        }
    }

    @Override
    public void onItemClick(View view, Object o) {
        // The Object argument must be a boxed Integer position, or the cast fails.
        int position = (int) o;
        Intent intent = new Intent(activity, FavoritePhotoActivity.class);
        intent.putExtra("POSITION", position);
        // The whole loaded list, not just the tapped picture, is sent as JSON along with the
        // position.
        intent.putExtra("JSON_STRING", JSON.toJSONString(pictures));
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_photo;
    }
}
