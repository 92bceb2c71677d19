/*
 * Handles the answer to one load-more request from FavoriteTextFragment.onLoadMore, keeping the
 * fragment and the refresh layout that started the request.
 */
package com.caldalio.fragment.favorite;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

class LoadMoreCallback extends ResponseCallback {
    final FavoriteTextFragment fragment;
    final RefreshLayout refreshLayout;

    LoadMoreCallback(FavoriteTextFragment textFragment, RefreshLayout smartRefreshLayout) {
        fragment = textFragment;
        refreshLayout = smartRefreshLayout;
    }

    @Override // com.caldalio.api.ResponseCallback
    public void onFailure(String response) {
        // Undoes the increment from onLoadMore so the same page is requested next time;
        // finishLoadMore(false) reports the load as failed.
        fragment.page--;
        refreshLayout.finishLoadMore(false);
    }

    @Override // com.caldalio.api.ResponseCallback
    public void onSuccess(String errDesc) {
        // The parsed result, which may be null, goes to showResult, which appends its items to the
        // list.
        MqResult<CrossTalkList> mqResult = JsonUtils.fromJson(errDesc, new LoadMoreCrossTalkType(this));
        fragment.showResult(mqResult);
        refreshLayout.finishLoadMore();
    }
}
