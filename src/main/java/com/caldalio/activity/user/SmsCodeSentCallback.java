package com.caldalio.activity.user;

import com.blankj.utilcode.util.E;
import com.caldalio.api.ResponseCallback;

class SmsCodeSentCallback extends ResponseCallback {
    final MobileActivity activity;
    SmsCodeSentCallback(MobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String error) {
        // The code-sent message is passed to E.a only on this path. onSuccess does nothing.
        E.a("验证码已发送，请查收");
    }
}
