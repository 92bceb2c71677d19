/*
 * Handles a login reply for LoginNewActivity. It parses the JSON into MqResult<LoginInfo>, stores
 * the data in UserSession, picks the next screen from the activity's type field and then closes
 * the login screen. Type 1 goes to targetClass when a phone is bound and to binding otherwise.
 * Type 2 routes by locale, then by bound phone. Failures are ignored.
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
import com.caldalio.utils.UserSession;

class LoginResultCallback extends ResponseCallback {
    final LoginNewActivity activity;

    LoginResultCallback(LoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String error) {
        // Despite its name, the parameter error carries the reply JSON. Parsing it with the typed
        // reference makes getData return LoginInfo.
        MqResult<LoginInfo> mqResult = JsonUtils.parse(error, new LoginInfoTypeReference(this));
        // The session is saved before any branch, so it is stored even for type values outside 0
        // to 2.
        UserSession.saveLoginInfo(activity.activity, mqResult.getData());
        if (activity.type == 0) {
            // For type 0, when isActivityAlive accepts the current activity, only event 100018 is sent and
            // no screen is opened.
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
            // For example, type 1 with a null mobile opens BindMobileNewActivity rather than
            // targetClass, and the login screen still closes.
            if (mqResult.getData().getLoginInfo().getUserInfo().getMobilePhone() != null) {
                ActivityUtils.startActivity(activity.targetClass);
            } else {
                //如果没有绑定手机号还要去绑定手机号
                ActivityUtils.startActivity(BindMobileNewActivity.class);
            }
        } else if (activity.type == 2) {
            if (UserSession.isNotChineseLocale(activity.activity)) {
                ActivityUtils.startActivity(MainForeignActivity.class);
            } else if (mqResult.getData().getLoginInfo().getUserInfo().getMobilePhone() != null) {
                ActivityUtils.startActivity(MainActivity.class);
            } else {
                ActivityUtils.startActivity(BindMobileNewActivity.class);
            }
        }
        // This runs after every branch. For a type other than 0, 1 or 2 the login screen closes
        // without opening anything.
        activity.finish();
    }
}
