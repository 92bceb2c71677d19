/*
 * Handles the reply to a request made from SelectErrorNoteActivity. A failure is only logged. A
 * success shows a short "transfer succeeded" toast, sends event 10005 with value 1 through
 * EventSender and closes the activity.
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.EventSender;

//SelectErrorNoteActivity
class SelectErrorNoteCallback extends ResponseCallback {
    final SelectErrorNoteActivity activity;

    SelectErrorNoteCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        Log.e("SelectErrorNoteActivity", "onFail:" + message);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showShort("转移成功");
        EventSender.send(10005, 1);
        this.activity.finish();
        Log.e("SelectErrorNoteActivity", "onSuccess");
    }
}
