/*
 * Applies a search reply to FodderSearchActivity. Page 1 replaces fodderList and later pages
 * append to it. Both the refresh and load-more indicators are stopped on success and on failure.
 */
package com.caldalio.activity.fodder;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;
import com.caldalio.utils.JsonUtils;

class SearchResultCallback extends ResponseCallback {
    final FodderSearchActivity activity;

    SearchResultCallback(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {
        // Undoes the load-more increment without going below 1. For example, a failed page 3
        // leaves pageNum at 2, and a failed page 1 stays at 1.
        activity.pageNum = Math.max(1, activity.pageNum - 1);
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }

    @Override
    public void onSuccess(String error) {
        MqResult<Fodder> result = JsonUtils.parse(error, new FodderTypeRef(this));
        Fodder fodder = result.getData();
        if (activity.pageNum == 1) {
            activity.fodderList = fodder.getList();
        } else {
            activity.fodderList.addAll(fodder.getList());
        }
        if (!fodder.isHasNextPage()) {
            // This only sets the flag; RefreshListener clears it again on the next pull-down.
            activity.refresh_layout.setNoMoreData(true);
        }
        activity.fodderAdapter.setFodders(activity.fodderList);
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }
}
