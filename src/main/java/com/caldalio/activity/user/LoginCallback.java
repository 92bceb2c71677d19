/*
 * Handles the login request's reply. A successful body is parsed as MqResult<LoginInfo>, its data
 * is saved to the user session, and the activity is routed by its loginType and then finished. A
 * failure reply is ignored and leaves the activity open.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;

class LoginCallback extends ResponseCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {
    }

    @Override
    public void onSuccess(String result) {
        MqResult<LoginInfo> mqResult = JsonUtils.parse(result, new LoginTypeToken(this));

        UserSession.saveLoginInfo(activity.activity, mqResult.getData());

        // Type 1 opens targetClass; type 2 and any other value only finish the activity.
        if (activity.loginType == 1) {
            ActivityUtils.startActivity(activity.targetClass);
        } else if (activity.loginType == 2) {
        }
        activity.finish();
    }
}
