/*
 * On a successful send-code request it starts RegisterActivity's countdown with 60 on its
 * text_code view and shows a long toast; a failed request does nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class SendCodeCallback extends ResponseCallback {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.startCountDown(60, activity.text_code);
        ToastUtils.showLong("验证码已发送，请查收");
    }

    @Override
    public void onFailure(String response) {
    }
}
