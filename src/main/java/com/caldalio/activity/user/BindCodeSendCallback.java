package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class BindCodeSendCallback extends ResponseCallback {
    final BindMobileCodeActivity activity;
    BindCodeSendCallback(BindMobileCodeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(String json) {
        activity.text_code.setText("重新发送");
    }

    @Override
    public void onSuccess(String json) {
        // The 60-second resend countdown starts only on this path. onFailure merely relabels the
        // button.
        activity.startCountDown(60, activity.text_code);
        ToastUtils.showLong("验证码已发送，请查收");
    }
}
