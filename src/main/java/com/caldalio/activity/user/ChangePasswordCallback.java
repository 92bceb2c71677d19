package com.caldalio.activity.user;

import com.blankj.utilcode.util.E;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.utils.UserSession;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the changePassword response for ChangeActivity; it uses that activity's activity field
 * for the context when clearing user info.
 */
class ChangePasswordCallback extends ResponseCallback {
  final ChangeActivity activity;

  ChangePasswordCallback(final ChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(String message) {
    E.a("修改成功，请重新登录");
    UserSession.clearUserInfo(activity.activity);
    EventBus.getDefault().b(new TabEvent(2));
    activity.finish();
  }

  @Override
  public void onSuccess(String message) {
  }
}
