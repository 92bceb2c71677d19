package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;
import com.caldalio.utils.JsonUtils;

class ErrorListLoadCallback extends ResponseCallback {

    ErrorListLoadCallback(ErrorListActivity activity) {
        super();
        this.activity = activity;
    }

    final ErrorListActivity activity;

    @Override
    public void onFailure(String result) {
        activity.refresh_layout.finishRefresh();
    }

    @Override
    public void onSuccess(String error) {
        // onFailure only ends the refresh, so only this path parses the result and hands it to
        // showErrorList.
        MqListResult<ErrorDetail> result = JsonUtils.parse(error, new ErrorDetailResultType(this));
        activity.showErrorList(result);
        activity.refresh_layout.finishRefresh();
    }
}
