/*
 * Callback for reloading scan history. Success parses the body as MqResult<ErrorList> and hands it
 * to showResult with true. Failure toasts the returned text. Neither branch touches pageNum.
 */
package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/*刷新回调*/
class ScanHistoryRefreshCallback extends ResponseCallback {

    ScanHistoryRefreshCallback(ScanHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final ScanHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
        // Refresh path: success and failure both call refresh_layout.finishRefresh(), where the load callbacks
        // call finishLoadMore() instead.
        activity.refresh_layout.finishRefresh();
    }

    @Override
    public void onSuccess(String error) {
        // ErrorListTypeReference is built with this callback as its argument, as the load path
        // does with ErrorListResultType.
        MqResult<ErrorList> result = JsonUtils.parse(error, new ErrorListTypeReference(this));
        // The true flag is what sets this call apart from ScanHistoryLoadCallback, which passes
        // false to the same method.
        activity.showResult(result, true);
        activity.refresh_layout.finishRefresh();
    }
}
