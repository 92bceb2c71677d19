/*
 * Shows a paged list of ErrorDetail entries for the type given by the "flag" extra, with
 * pull-to-refresh and load-more. initData clears the list and asks queryCollectList for page 1,
 * ten per page. onLoadMore requests the following page. showResult appends each non-empty page and
 * marks the end when the server reports no next page. A "clear all" dialog sends submitCollect.
 * Unlike ScanHistoryActivity, this screen neither toggles the clear-all action on empty results
 * nor listens for EventBus messages.
 */
package com.caldalio.activity.home.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterSearchHistory;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.UserSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity implements OnLoadMoreListener {

    TextView text_title;
    TextView text_right;
    ImageView image_back;
    RecyclerView recycler_view;
    RefreshLayout refresh_layout;
    TextView iv_noData;

    List<ErrorDetail> errorList = new ArrayList<>();

    AdapterSearchHistory adapter;
    int pageNum = 1;
    /**
     * Defaults to 0 without a "flag" extra. It is passed to the adapter and to both server calls.
     */
    private int flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, because init and initData both read flag.
        flag = getIntent().getIntExtra("flag", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.title_search);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.clean_all);

        image_back.setOnClickListener(view -> finish());
        text_right.setOnClickListener(view -> showClearAllDialog());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterSearchHistory(flag, activity);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnLoadMoreListener(this);
        // Pull-to-refresh is handled by SearchHistoryRefreshListener, and load-more by this
        // activity.
        refresh_layout.setOnRefreshListener(new SearchHistoryRefreshListener(this));
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
    }

    @Override
    protected void initData() {
        // As in ScanHistoryActivity, iv_noData is hidden here. A no-data view shown earlier
        // does not stay visible across reloads.
        iv_noData.setVisibility(View.GONE);
        errorList.clear();
        pageNum = 1;
        // Re-enables load-more after an earlier run reached the last page.
        refresh_layout.setNoMoreData(false);

        // Ten items per page. SearchHistoryRefreshCallbackTwo receives the result.
        ApiRequests.getInstance().queryCollectList(flag, pageNum, 10, UserSession.getUserId2(activity), new SearchHistoryRefreshCallbackTwo(this));
    }

    /**
     * For example, a page of 4 items with hasNextPage false adds 4 entries and stops further
     * load-more. An empty page on refresh shows iv_noData without calling adapter.setData. An
     * empty page on load-more changes nothing.
     */
    void showResult(MqResult<ErrorList> result, boolean isRefresh) {
        if (result != null && result.getData() != null) {
            if (result.getData().getList().size() > 0) {
                if (!result.getData().isHasNextPage()) {
                    refresh_layout.setNoMoreData(true);
                }

                errorList.addAll(result.getData().getList());
                adapter.setData(errorList);
            } else {
                if (isRefresh) {
                    iv_noData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showClearAllDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_subject_del_select, null);
        ((TextView)view.findViewById(R.id.tvContent)).setText(R.string.search_delete_all_tip);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(view1 -> dismissDialog());

        sure.setOnClickListener(view12 -> {
            dismissDialog();
            // Sent only after the dialog is closed. SearchHistoryEmptyCallback handles the reply.
            ApiRequests.getInstance().submitCollect(flag, UserSession.getUserId2(activity), new SearchHistoryEmptyCallback(this));
        });

        createDialog(view);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index advances before the request, so successive load-mores ask for pages 2, 3 and
        // so on.
        pageNum++;

        ApiRequests.getInstance().queryCollectList(flag, pageNum, 10, UserSession.getUserId2(activity), new SearchHistoryLoadCallback(this));
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
