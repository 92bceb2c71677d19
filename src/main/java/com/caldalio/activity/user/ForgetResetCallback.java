/*
 * Result handler for the password-reset request: on success it toasts that the password was reset
 * and closes ForgetActivity; failure does nothing here.
 */
package com.caldalio.activity.user;

import com.caldalio.api.ResponseCallback;

class ForgetResetCallback extends ResponseCallback {
  final ForgetActivity activity;

  ForgetResetCallback(ForgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {

    com.blankj.utilcode.util.ToastUtils.showShort("密码重设成功");
    activity.finish();
  }

  @Override
  public void onFailure(String msg) {

  }
}
