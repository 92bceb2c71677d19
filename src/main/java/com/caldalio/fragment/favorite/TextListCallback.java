/*
 * Handles the page-1 request sent by FavoriteTextFragment.initListeners: a successful answer is
 * parsed and passed to showResult, and then the refresh is finished.
 */
package com.caldalio.fragment.favorite;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;

class TextListCallback extends ResponseCallback {
    final FavoriteTextFragment fragment;

    TextListCallback(FavoriteTextFragment textFragment) {
        fragment = textFragment;
    }

    @Override // com.caldalio.api.ResponseCallback
    public void onFailure(String response) {

    }

    @Override // com.caldalio.api.ResponseCallback
    public void onSuccess(String errDesc) {
        MqResult<CrossTalkList> mqResult = JsonUtils.fromJson(errDesc, new CrossTalkListType(this));
        fragment.showResult(mqResult);
        fragment.refreshLayout.finishRefresh();
    }
}
