package com.caldalio.activity.user;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

/**
 * When the bind request returns through onSuccess, stores the new mobile number in UserSession and
 * closes MobileActivity.
 */
class MobileBindSuccessCallback extends ResponseCallback {
    final MobileActivity activity;
    final String mobile;
    MobileBindSuccessCallback(MobileActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String error) {
        ToastUtils.showLong(R.string.modify_success);
        UserSession.saveMobile(activity.activity, mobile);
        activity.finish();
    }
}
