/*
 * Callback for loading the next search-history page. Success parses the body as
 * MqResult<ErrorList> through SearchHistoryLoadResultType and hands it to showResult as a
 * load-more result. Failure toasts the returned text and steps the page counter back.
 */
package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class SearchHistoryLoadCallback extends ResponseCallback {

    SearchHistoryLoadCallback(SearchHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final SearchHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
        // Load path: both branches call refresh_layout.finishLoadMore(); refresh callbacks call finishRefresh() and pass
        // true instead.
        activity.refresh_layout.finishLoadMore();
        // Only failure decrements pageNum; a successful page leaves the counter as it is.
        activity.pageNum--;
    }

    @Override
    public void onSuccess(String error) {
        // The type reference keeps MqResult<ErrorList> at runtime, so the data field parses as
        // ErrorList rather than a generic map.
        MqResult<ErrorList> result = JsonUtils.parse(error, new SearchHistoryLoadResultType(this));
        activity.showResult(result,false);
        activity.refresh_layout.finishLoadMore();
    }
}
