/*
 * Handles the server reply to a favorite request made from SelectErrorNoteActivity. A failure is
 * only logged. A success shows a short toast, posts RefreshEvent(0) so any subscriber can reload,
 * and then closes the activity.
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

class FavoriteCallback extends ResponseCallback {
    final SelectErrorNoteActivity activity;
    FavoriteCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        Log.e("SelectErrorNoteActivity", "onFail:" + message);
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showShort("收藏成功");
        // RefreshEvent(0) is posted on EventBus before the activity finishes.
        EventBus.getDefault().post(new RefreshEvent(0));
        activity.finish();
        // finish() only schedules the activity's teardown, so this log line still runs after it.
        Log.e("SelectErrorNoteActivity", "onSuccess");
    }
}
