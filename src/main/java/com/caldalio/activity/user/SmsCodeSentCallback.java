package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class SmsCodeSentCallback extends ResponseCallback {
    final MobileActivity activity;
    SmsCodeSentCallback(MobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String error) {
        // The code-sent message is passed to ToastUtils.showLong only on this path. onFailure does nothing.
        ToastUtils.showLong("验证码已发送，请查收");
    }
}
