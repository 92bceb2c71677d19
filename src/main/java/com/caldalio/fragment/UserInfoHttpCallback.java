/*
 * Handles the user-info reply for UserFragment. On failure the message is shown as a toast. On
 * success the body is parsed into an MqResult holding UserInfo, saved through UserSession, and its
 * signature is written to tvUserMark before the fragment refreshes its user display.
 */
package com.caldalio.fragment;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;

class UserInfoHttpCallback extends ResponseCallback {
    final UserFragment fragment;

    UserInfoHttpCallback(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public void onFailure(String str) {
        ToastUtils.show(fragment.activity, str);
    }

    @Override
    public void onSuccess(String str) {
        try {
            // The UserInfoTypeReference carries the generic type MqResult of UserInfo, so fastjson
            // builds the data field as UserInfo.
            MqResult mqResult = JsonUtils.fromJson(str, new UserInfoTypeReference(this));
            if (mqResult != null && mqResult.getData() != null) {
                UserInfo userInfo = (UserInfo) mqResult.getData();
                UserSession.saveUserInfo(fragment.activity, userInfo);
                fragment.tvUserMark.setText(userInfo.getPersonalizedSignature());
                fragment.refreshUserInfo();
            }
        } catch (Exception e) {
        }
    }
}
