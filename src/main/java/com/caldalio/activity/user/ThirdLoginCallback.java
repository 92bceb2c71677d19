package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;

/**
 * Handles the server reply to a third-party login.
 */
class ThirdLoginCallback extends ResponseCallback {
    final ThirdLoginActivity activity;

    ThirdLoginCallback(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String result) {
        // The reply is read as MqResult<LoginInfo> and stored in the session. Routing then follows
        // loginType: 1 goes to returnClass and 2 to the locale-specific main screen. Any other
        // value skips routing but still sends event 100018 and finishes.
        MqResult<LoginInfo> mqResult = JsonUtils.parse(result, new ThirdLoginTypeToken(this));
        UserSession.saveLoginInfo(activity.activity, mqResult.getData());
        if (activity.loginType == 1) {
            ActivityUtils.startActivity(activity.returnClass);
        } else if (activity.loginType == 2) {
            if (UserSession.isNotChineseLocale(activity.activity)) {
                ActivityUtils.startActivity(MainForeignActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        EventSender.send(100018);
        activity.finish();
    }
}
