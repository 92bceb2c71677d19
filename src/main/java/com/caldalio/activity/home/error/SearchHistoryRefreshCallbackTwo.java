/*
 * Callback for reloading search history, matching the scan-history refresh callback. Failure
 * toasts the returned text. Success hands the parsed result to the activity. Unlike
 * SearchHistoryLoadCallback, neither branch changes pageNum.
 */
package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class SearchHistoryRefreshCallbackTwo extends ResponseCallback {
    SearchHistoryRefreshCallbackTwo(SearchHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final SearchHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
        // Ending the refresh on failure as well stops the pull-to-refresh header from staying in
        // its refreshing state.
        activity.refresh_layout.finishRefresh();
    }

    @Override
    public void onSuccess(String error) {

        // Parses the body as MqResult<ErrorList>; true marks a refresh, and both branches call
        // refresh_layout.finishRefresh() afterwards.
        MqResult<ErrorList> result = JsonUtils.parse(error, new SearchHistoryRefreshResultType(this));
        activity.showResult(result, true);
        activity.refresh_layout.finishRefresh();
    }
}
