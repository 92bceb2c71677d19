/*
 * Result handler for the registration SMS code: on success it starts RegisterNewActivity's 60-tick
 * countdown on text_code, then toasts that the code was sent.
 */
package com.caldalio.activity.user;

import com.caldalio.api.ResponseCallback;

class RegisterSendCodeCallback extends ResponseCallback {
  final RegisterNewActivity activity;

  RegisterSendCodeCallback(RegisterNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    activity.startCountDown(60, activity.text_code);
    com.blankj.utilcode.util.ToastUtils.showLong("验证码已发送，请查收");
  }

  @Override
  public void onFailure(String msg) {

  }
}
