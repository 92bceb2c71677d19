/*
 * Result handler for registration. On success it parses the JSON into MqResult<LoginInfo> and
 * saves the login data through UserSession, then sends event 100018 and opens MainActivity. It
 * also finishes LoginNewActivity and this screen; failure does nothing here.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;

class RegisterResultCallback extends ResponseCallback {
  final RegisterNewActivity activity;

  RegisterResultCallback(RegisterNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String result) {
    com.blankj.utilcode.util.ToastUtils.showLong("注册成功");
    // An anonymous-style TypeReference subclass is needed so fastjson sees LoginInfo inside
    // MqResult instead of a raw map.
    MqResult<LoginInfo> mqResult = JsonUtils.parseObject(result, new LoginInfoResultType(this));
    UserSession.saveLoginInfo(activity.activity, mqResult.getData());
    EventSender.send(100018);
    ActivityUtils.startActivity(MainActivity.class);
    ActivityUtils.finishActivity(LoginNewActivity.class);
    activity.finish();
  }

  @Override
  public void onFailure(String msg) {

  }
}
