/*
 * Handles the response to a request made from ErrorDetailActivity. On failure the server message
 * is shown as a toast; on success the cancel-success text is shown, event 10005 is posted and the
 * activity finishes.
 */
package com.caldalio.activity.home.error;

import com.benyou.luckprint.R;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.ToastUtils;

class ErrorDetailCallback extends ResponseCallback {
  final ErrorDetailActivity activity;

  ErrorDetailCallback(ErrorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    ToastUtils.show(activity.activity, message);
  }

  @Override
  public void onSuccess(String msg) {
    ToastUtils.show(activity.activity, activity.getResources().getString(R.string.mark_cancel_success));
    EventSender.post(10005);
    activity.finish();
  }
}
