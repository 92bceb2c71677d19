/*
 * Handles the reply to deleting an error entry: failure toasts the returned text, while success
 * toasts the delete_success string, sends event 10005 and reloads the list.
 */
package com.caldalio.activity.home.error;

import com.benyou.luckprint.R;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.ToastUtils;

class ErrorListDeleteCallback extends ResponseCallback {
    ErrorListDeleteCallback(ErrorListActivity activity) {
        this.activity = activity;
    }

    final ErrorListActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String error) {
        ToastUtils.show(activity.activity, activity.getResources().getString(R.string.delete_success));
        EventSender.send(10005);
        // The reload keeps the current pageNum, whereas ErrorListRefreshListener sets it back to 1
        // before calling the same method.
        activity.loadErrorList();
    }
}
