/*
 * Same page handling as FodderItemLoadCallback, but for FodderFragment's pageNum and adapter, and
 * with no empty-list view. Success replaces the list on page 1 and appends after that. Failure
 * rolls pageNum back and shows the message.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * One page of items for FodderFragment: page 1 replaces the list, later pages append.
 */
class FodderLoadCallback extends ResponseCallback {
    final FodderFragment fragment;

    FodderLoadCallback(FodderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        Fodder fodder = JsonUtils.parse(data, new TypeReference<MqResult<Fodder>>() {
        }).getData();
        if (fragment.pageNum == 1) {
            fragment.fodderList = fodder.getList();
        } else {
            // Appends to the list kept from earlier pages, so a later page needs page 1 to have
            // set fodderList first.
            fragment.fodderList.addAll(fodder.getList());
        }
        if (!fodder.isHasNextPage()) {
            fragment.refresh_layout.setNoMoreData(true);
        }
        fragment.adapter.setFodders(fragment.fodderList);
        // Ends both indicators, so the request stops whichever of refresh or load-more started it.
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }

    @Override
    public void onFailure(String message) {
        // Undoes the increment FodderLoadMoreListener made: if page 4 fails, pageNum returns to 3
        // and the next load-more asks for 4 again; max keeps it at 1 or above.
        fragment.pageNum = Math.max(1, fragment.pageNum - 1);
        ToastUtils.show(fragment.activity, message);
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }
}
