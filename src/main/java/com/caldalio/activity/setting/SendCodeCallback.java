package com.caldalio.activity.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

/**
 * Handler for the verification-code request; all of its work happens in onSuccess, and onFailure
 * is empty.
 */
class SendCodeCallback extends ResponseCallback {
    final BindMobileActivity activity;

    SendCodeCallback(BindMobileActivity bindMobileActivity) {
        this.activity = bindMobileActivity;
    }

    @Override
    public void onFailure(String str) {

    }

    @Override
    public void onSuccess(String str) {
        // The countdown starts before the message call, so a failure in the toast cannot stop text_code
        // from counting down.
        this.activity.startCountdown(60, this.activity.text_code);
        ToastUtils.showLong("验证码已发送，请查收");
    }
}
