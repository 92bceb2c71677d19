/*
 * Searches materials by keyword and shows paged results in a pull-to-refresh list, with hot
 * keywords in a flow layout above it. The refresh, load-more, key and result listener classes
 * share pageNum, keyword and fodderList, change them and call searchFodders. SearchResultCallback
 * replaces or extends fodderList depending on pageNum. Tapping a result opens FodderDetailActivity
 * with that item as JSON and remembers its position. onEventCollect then writes the collect state
 * the detail screen posts back onto that row.
 */
package com.caldalio.activity.fodder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterFodder;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.event.FodderEvent;
import com.caldalio.entity.fodder.FodderInfo;
import com.caldalio.entity.fodder.KeyWord;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.UserSession;
import com.caldalio.views.FlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FodderSearchActivity extends BaseActivity implements OnItemClickListener {
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    FlowLayout flow_layout;
    EditText edit_search;
    LinearLayout frame_keyword;
    /**
     * Starts at 1; refresh, Enter and a hot-word tap reset it to 1, load-more adds one and a failed
     * load-more takes it back.
     */
    int pageNum = 1; //页码
    private int pageSize = 10; //每页显示数量
    /**
     * showKeywords reads every entry, so this must be set before it runs.
     */
    List<KeyWord> keyWords;
    /**
     * Replaced when page 1 loads and appended to for later pages. onItemClick and onEventCollect
     * index into it.
     */
    List<FodderInfo> fodderList;
    AdapterFodder fodderAdapter;
    private int selectedPosition = -1; //点击的素材位置
    /**
     * Source of view ids for keyword chips. It is never reset, so ids keep growing across reloads
     * and stay unique within flow_layout.
     */
    private int keywordIdCounter = 0;
    /**
     * Id of the selected keyword chip, or -1 when none is selected.
     */
    int selectedKeywordId = -1;
    String keyword = ""; //查询 关键字

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_cancle:
                // Posts FodderEvent(0) on the EventBus, then closes the screen.
                EventBus.getDefault().post(new FodderEvent(0));
                finish();
                break;
            case R.id.text_change:
                loadHotKeywords();
                break;
        }
    }

    final void searchFodders() {
        SearchResultCallback callback = new SearchResultCallback(this);
        // Sends the current pageNum, pageSize (10), keyword and user id. The reply goes to
        // SearchResultCallback.
        ApiRequests.getInstance().searchMaterial(pageNum, pageSize, keyword, UserSession.getUserId2(activity), 0, 0, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCollect(FodderInfo fodder) {
        // Updates the row last tapped in onItemClick. selectedPosition stays -1 until a row has
        // been tapped.
        fodderList.get(selectedPosition).setHasCollect(fodder.isHasCollect());
        fodderList.get(selectedPosition).setCollect(fodder.getCollect());
        fodderAdapter.setFodders(fodderList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fodder_search;
    }

    @Override
    protected void initData() {
        loadHotKeywords();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(manager);
        fodderAdapter = new AdapterFodder();
        fodderAdapter.setOnItemClickListener(this);
        recycler_view.setAdapter(fodderAdapter);

        refresh_layout.setOnRefreshListener(new RefreshListener(this));
        refresh_layout.setOnLoadMoreListener(new LoadMoreListener(this));
        edit_search.setOnTouchListener(new SearchTouchListener(this));
        edit_search.setOnKeyListener(new SearchKeyListener(this));

        // Registration is what lets onEventCollect receive the FodderInfo posted by the detail
        // screen's callbacks.
        registerEventBus();
    }

    @Override
    public void onItemClick(View view, Object item) {
        int position = (int) item;
        selectedPosition = position;
        Intent intent = new Intent(activity, FodderDetailActivity.class);
        // FodderDetailActivity.init parses this JSON_STRING extra back into a FodderInfo.
        intent.putExtra("JSON_STRING", JSON.toJSONString(fodderList.get(position)));
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    private View createKeywordView(String text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_fodder_text, null);
        // Each chip gets the next counter value as its id, so clearSearch can find the selected
        // chip by id.
        view.setId(keywordIdCounter++);
        TextView keyword = view.findViewById(R.id.text_keyword);
        keyword.setText(text);
        view.setOnClickListener(new FodderHistoryClickListener(this, text));
        return view;
    }

    //加载热词
    private void loadHotKeywords() {
        FodderSearchResultCallback callback = new FodderSearchResultCallback(this);
        ApiRequests.getInstance().getHotWords(callback);
    }

    //显示关键词
    final void showKeywords() {
        flow_layout.removeAllViews();
        selectedKeywordId = -1;
        for (KeyWord keyword : keyWords) {
            flow_layout.addView(createKeywordView(keyword.getHotWord()));
        }
    }

    final void clearSearch() {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
        frame_keyword.setVisibility(View.GONE);
        searchFodders();
        // A value of -1 means no chip is selected, so the lookup is skipped.
        if (selectedKeywordId != -1) {
            flow_layout.findViewById(selectedKeywordId).setSelected(false);
        }
    }
}
