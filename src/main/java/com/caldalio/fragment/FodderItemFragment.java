/*
 * Shows one category's items in a two-column staggered grid with pull-to-refresh and load-more
 * paging, and opens a detail screen for a tapped item. newInstance stores the category id and
 * language in the arguments, and onCreate reads them back. initData wires the grid, the adapter
 * and both refresh listeners, and initListeners sends the first request. Every request goes
 * through loadFodders with the current pageNumber, and the reply goes to a FodderItemLoadCallback
 * built with this fragment; hideNoData and showNoData toggle the empty-state layout.
 */
package com.caldalio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.fodder.FodderDetailActivity;
import com.caldalio.adapter.AdapterNewFodder;
import com.caldalio.api.ApiRequests;
import com.caldalio.config.LanguageManager;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.UserSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FodderItemFragment extends BaseFragment implements OnItemClickListener {
    AdapterNewFodder fodderAdapter;
    List<FodderInfo> fodderList = new ArrayList<>();
    /**
     * Starts at 1. A refresh resets it to 1 and each load-more adds one, so after two load-mores
     * the request asks for page 3 with pageSize 10.
     */
    int pageNumber = 1;
    LinearLayout layNoData;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    private int categoryId;
    /**
     * Stays -1 until an item is tapped, then holds the position that onItemClick received.
     */
    private int clickedPosition = -1;
    private int language;
    private int pageSize = 10;
    List<FodderInfo> allFodders = new ArrayList<>();

    private void loadFodders() {
        FodderItemLoadCallback loadCallback = new FodderItemLoadCallback(this);
        int languageIndex = LocaleManager.getLanguageIndex(activity);
        // The keyword argument is an empty string. The language index is read from LocaleManager
        // at call time, not taken from the language argument.
        ApiRequests.getInstance().queryFilteredList(pageNumber, pageSize, "", UserSession.getUserId2(activity), languageIndex, categoryId, loadCallback);
    }

    final void hideNoData() {
        layNoData.setVisibility(View.GONE);
    }

    private void refreshFodders() {
        pageNumber = 1;
        // Clears the layout's no-more-data state so load-more works again after paging had reached
        // the end.
        refresh_layout.setNoMoreData(false);
        loadFodders();
    }

    final void showNoData() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item;
    }

    @Override
    protected void initData(Bundle bundle) {
        StaggeredGridLayoutManager recyclerLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout does not shift items between the two columns to
        // close gaps.
        recyclerLayout.setGapStrategy(0);
        recycler_view.setLayoutManager(recyclerLayout);

        fodderAdapter = new AdapterNewFodder(activity);
        fodderAdapter.setListener(this);
        recycler_view.setAdapter(fodderAdapter);

        refresh_layout.setOnRefreshListener((RefreshLayout refreshLayout) -> refreshFodders());

        refresh_layout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // The page number goes up before the request is sent, so loadFodders asks for the next
            // page rather than the one already shown.
            ++pageNumber;
            loadFodders();
        });
    }

    @Override
    protected void initListeners() {
        loadFodders();
    }

    public static FodderItemFragment newInstance(int categoryId, int language) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("language", language);
        FodderItemFragment fragment = new FodderItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // The adapter passes the position as the click object. Anything other than an Integer
        // fails this cast with ClassCastException.
        int position = (int) obj;
        clickedPosition = position;
        Intent intent = new Intent(activity, FodderDetailActivity.class);
        // The item is serialized with fastjson into the JSON_STRING extra, so the detail screen
        // receives a string copy, not the list object.
        intent.putExtra("JSON_STRING", JSON.toJSONString(fodderList.get(position)));
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Assumes the fragment was made through newInstance; with no arguments, getArguments
        // returns null and this line throws. language falls back to
        // LanguageManager.defaultLanguage, and categoryId falls back to 0.
        language = bundle.getInt("language", LanguageManager.defaultLanguage);
        categoryId = bundle.getInt("categoryId");
        super.onCreate(savedInstanceState);
    }
}
