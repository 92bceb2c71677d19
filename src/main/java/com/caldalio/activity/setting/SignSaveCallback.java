/*
 * Response handler for the signature save: on success it stores the sent text in the session,
 * shows a success toast and closes the screen.
 */
package com.caldalio.activity.setting;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

class SignSaveCallback extends ResponseCallback {
  final SignActivity activity;

  final String text;

  SignSaveCallback(SignActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onSuccess(String response) {
    UserSession.saveSign(activity.activity, text);
    ToastUtils.showShort(R.string.modify_success);
    activity.finish();
  }

  /**
   * Failure does nothing, so the screen stays open with no message.
   */
  @Override
  public void onFailure(String errorMsg) {

  }
}
