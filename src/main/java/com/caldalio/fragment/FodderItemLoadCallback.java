/*
 * Parses each reply as MqResult<Fodder> and writes the page into FodderItemFragment's shared
 * fields pageNumber, fodderList and refresh_layout. It then switches the empty view and ends both
 * the refresh and load-more indicators. On failure it steps the page number back, so the next
 * load-more asks for the same page again.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * One page of a category's items for FodderItemFragment: page 1 replaces the list, later pages
 * append, and the last page stops load-more.
 */
class FodderItemLoadCallback extends ResponseCallback {
    final FodderItemFragment fragment;

    FodderItemLoadCallback(FodderItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        Fodder fodder = JsonUtils.parse(data, new TypeReference<MqResult<Fodder>>() {
        }).getData();
        if (fragment.pageNumber == 1) {
            fragment.fodderList = fodder.getList();
        } else {
            fragment.fodderList.addAll(fodder.getList());
        }
        if (!fodder.isHasNextPage()) {
            fragment.refresh_layout.setNoMoreData(true);
        }
        // Checked after the merge, so an empty first page shows the no-data view, and the view is
        // hidden only while the list holds items.
        if (fragment.fodderList.isEmpty()) {
            fragment.showNoData();
        } else {
            fragment.hideNoData();
        }
        fragment.fodderAdapter.setFodderList(fragment.fodderList);
        // Both finish calls run, so whichever gesture started the request stops its indicator.
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }

    @Override
    public void onFailure(String message) {
        // Steps back the failed page: a failure on page 3 sets it to 2, and max keeps page 1 at 1.
        fragment.pageNumber = Math.max(1, fragment.pageNumber - 1);
        ToastUtils.show(fragment.activity, message);
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }
}
