/*
 * On a successful response it shows the modify_success toast, stores the value captured at
 * construction as the mobile number in UserSession, and closes BindMobileActivity; onFailure does
 * nothing.
 */
package com.caldalio.activity.setting;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

class ModifyValueCallback extends ResponseCallback {
    final BindMobileActivity activity;
    final String content;

    ModifyValueCallback(BindMobileActivity bindMobileActivity, String str) {
        this.activity = bindMobileActivity;
        this.content = str;
    }

    @Override
    public void onFailure(String str) {

    }

    @Override
    public void onSuccess(String str) {
        ToastUtils.showLong(R.string.modify_success);
        // Saves content, the value sent with the request, not anything from the response body str.
        UserSession.saveMobile(this.activity.activity, this.content);
        this.activity.finish();
    }
}
