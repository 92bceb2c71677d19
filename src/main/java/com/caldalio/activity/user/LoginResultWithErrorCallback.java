/*
 * Parses a login reply into MqResult<LoginInfo>, saves it in UserSession, routes by
 * LoginNewActivity's type and closes the login screen. On failure the reply text is shown with
 * ToastHelper.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.ActivityHolder;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastHelper;
import com.caldalio.utils.UserSession;

/**
 * Same routing as LoginResultCallback, with two differences: type 1 skips the phone check, and
 * onFailure toasts the message text.
 */
class LoginResultWithErrorCallback extends ResponseCallback {
    final LoginNewActivity activity;
    LoginResultWithErrorCallback(LoginNewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(String result) {
        ToastHelper.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String error) {
        // The parameter error holds the reply JSON, which is parsed into the typed result.
        MqResult<LoginInfo> mqResult = JsonUtils.parse(error, new LoginInfoTypeReference(this));
        UserSession.saveLoginInfo(activity.activity, mqResult.getData());
        if (activity.type == 0) {
            // If ActivityHolder's activity is alive, only event 100018 goes out and no screen
            // opens. Otherwise locale is checked first, so non-Chinese users reach
            // MainForeignActivity even without a phone.
            if (ActivityUtils.isActivityAlive(ActivityHolder.getActivity())) {
                EventSender.send(100018);
            } else {
                if (UserSession.isNotChineseLocale(activity.activity)) {
                    ActivityUtils.startActivity(MainForeignActivity.class);
                } else if (mqResult.getData().getLoginInfo().getUserInfo().getMobilePhone() != null) {
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    ActivityUtils.startActivity(BindMobileNewActivity.class);
                }
            }
        } else if (activity.type == 1) {
            // targetClass opens whether or not a phone is bound.
            ActivityUtils.startActivity(activity.targetClass);
        } else if (activity.type == 2) {
            if (UserSession.isNotChineseLocale(activity.activity)) {
                ActivityUtils.startActivity(MainForeignActivity.class);
            } else if (mqResult.getData().getLoginInfo().getUserInfo().getMobilePhone() != null) {
                // For example, type 2 in a Chinese locale with any non-null phone lands on
                // MainActivity.
                ActivityUtils.startActivity(MainActivity.class);
            } else {
                ActivityUtils.startActivity(BindMobileNewActivity.class);
            }
        }
        // This runs after every branch, so a type outside 0 to 2 closes the login screen without
        // opening anything.
        activity.finish();
    }
}
