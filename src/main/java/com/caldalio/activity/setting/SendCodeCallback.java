package com.caldalio.activity.setting;

import com.blankj.utilcode.util.E;
import com.caldalio.api.ResponseCallback;

/**
 * Handler for the verification-code request; all of its work happens in onFailure, and onSuccess
 * is empty.
 */
class SendCodeCallback extends ResponseCallback {
    final BindMobileActivity activity;

    SendCodeCallback(BindMobileActivity bindMobileActivity) {
        this.activity = bindMobileActivity;
    }

    @Override
    public void onSuccess(String str) {

    }

    @Override
    public void onFailure(String str) {
        // The countdown starts before the message call, so a failure in E.a cannot stop text_code
        // from counting down.
        this.activity.startCountdown(60, this.activity.text_code);
        E.a("验证码已发送，请查收");
    }
}
