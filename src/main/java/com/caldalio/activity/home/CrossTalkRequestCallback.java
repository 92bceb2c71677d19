package com.caldalio.activity.home;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Parses the cross talk list response and passes it to CrossTalkActivity. On failure the load more
 * on refreshLayout is finished as unsuccessful.
 */
class CrossTalkRequestCallback extends ResponseCallback {

    final CrossTalkActivity activity;
    final RefreshLayout refreshLayout;


    CrossTalkRequestCallback(CrossTalkActivity activity, RefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(String response) {

        // The type reference keeps the nested generic type during parsing. The parse result goes
        // to showResult before the refresh layout is called.
        MqResult<CrossTalkList> mqResult = JsonUtils.parseObject(response, new CrossTalkTypeReference(this));

        activity.showResult(mqResult);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onFailure(String e) {
        activity.page--;
        refreshLayout.finishLoadMore(false);
    }
}
