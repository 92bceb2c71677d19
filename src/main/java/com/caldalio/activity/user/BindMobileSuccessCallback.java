/*
 * Handles the reply to a mobile-binding request from BindMobileCodeActivity. On failure it resets
 * the code, and on success it shows a toast, stores the phone number in UserSession and opens one
 * of two main screens chosen by locale.
 */
package com.caldalio.activity.user;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

class BindMobileSuccessCallback extends ResponseCallback {
    final BindMobileCodeActivity activity;
    BindMobileSuccessCallback(BindMobileCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {
        activity.edit_code.setText("");
        // Both the visible field and the stored code are reset, so neither still holds the
        // rejected value.
        activity.code = "";
    }

    @Override
    public void onSuccess(String error) {
        ToastUtils.showLong(R.string.bind_success);
        UserSession.saveMobile(activity.activity, activity.phone);
        if (UserSession.isNotChineseLocale(activity.activity)){
            ActivityUtils.startActivity(MainForeignActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
    }
}
