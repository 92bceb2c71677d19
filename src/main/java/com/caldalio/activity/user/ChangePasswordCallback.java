/*
 * Handles the result of the change-password request. On success the stored user info is cleared, a
 * TabEvent(2) is posted and the screen closes, so the user must log in again.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.utils.UserSession;

import org.greenrobot.eventbus.EventBus;

class ChangePasswordCallback extends ResponseCallback {
  final ChangeActivity activity;

  ChangePasswordCallback(final ChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String message) {
    ToastUtils.showLong("修改成功，请重新登录");
    // Clears the saved session with the activity's base-class context, because the old login no
    // longer applies after the change.
    UserSession.clearUserInfo(activity.activity);
    // Posted before finish, so subscribers learn of the logout while the screen is still open.
    EventBus.getDefault().post(new TabEvent(2));
    activity.finish();
  }

  /**
   * Shows nothing and keeps the screen open, so the user can edit and resubmit.
   */
  @Override
  public void onFailure(String message) {
  }
}
