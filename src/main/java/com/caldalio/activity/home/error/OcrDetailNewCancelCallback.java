/*
 * Handles the reply to cancelling a mark on the newer OCR detail screen. Failure toasts the
 * returned text and keeps the screen open. Success toasts mark_cancel_success, sends event 10005
 * and finishes OcrDetailNewActivity.
 */
package com.caldalio.activity.home.error;

import com.benyou.luckprint.R;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.ToastUtils;

class OcrDetailNewCancelCallback extends ResponseCallback {

    OcrDetailNewCancelCallback(OcrDetailNewActivity activity) {
        super();
        this.activity = activity;
    }

    final OcrDetailNewActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String error) {
        ToastUtils.show(activity.activity, activity.getResources().getString(R.string.mark_cancel_success));
        EventSender.send(10005);
        activity.finish();
    }
}
