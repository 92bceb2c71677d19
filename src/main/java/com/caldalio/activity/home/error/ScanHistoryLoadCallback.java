/*
 * Callback for loading the next scan-history page. Success parses the body as MqResult<ErrorList>
 * and passes it to showResult with false. Failure toasts the returned text and steps pageNum back
 * by one.
 */
package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class ScanHistoryLoadCallback extends ResponseCallback {

    ScanHistoryLoadCallback(ScanHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final ScanHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
        // Load path: both branches call refresh_layout.finishLoadMore(), where refresh callbacks call finishRefresh().
        activity.refresh_layout.finishLoadMore();
        // Only the failure path changes pageNum; after a successful load it stays as it was.
        activity.pageNum--;
    }

    @Override
    public void onSuccess(String error) {
        // ErrorListResultType keeps the generic type, so the data field parses as ErrorList rather
        // than a plain map.
        MqResult<ErrorList> result = JsonUtils.parse(error, new ErrorListResultType(this));
        activity.showResult(result, false);
        activity.refresh_layout.finishLoadMore();
    }
}
