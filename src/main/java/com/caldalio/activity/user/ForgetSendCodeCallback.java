/*
 * Result handler for the reset SMS code: on success it toasts that the code was sent and starts a
 * 60-tick countdown on text_code.
 */
package com.caldalio.activity.user;

import com.caldalio.api.ResponseCallback;

class ForgetSendCodeCallback extends ResponseCallback {
  final ForgetActivity activity;

  ForgetSendCodeCallback(ForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    com.blankj.utilcode.util.ToastUtils.showLong("验证码已发送，请查收");
    activity.startCountdown(60, activity.text_code);
  }

  @Override
  public void onFailure(String msg) {

  }
}
