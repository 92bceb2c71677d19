/*
 * Response callback for the registration request: on success it shows a long toast, parses the
 * response into an MqResult of LoginInfo, stores that data through UserSession, posts TabEvent(1)
 * on the default EventBus and closes RegisterActivity; a failure response does nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;

import org.greenrobot.eventbus.EventBus;

class RegisterSuccessCallback extends ResponseCallback {
    final RegisterActivity activity;

    RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        ToastUtils.showLong("注册成功");
        MqResult<LoginInfo> mqResult = JsonUtils.fromJson(response, new LoginInfoTypeReference(this));
        // The login info is saved before the event is posted and the screen closes, so any handler
        // of the TabEvent runs after the session is stored.
        UserSession.saveLoginInfo(activity.activity, mqResult.getData());
        EventBus.getDefault().post(new TabEvent(1));
        activity.finish();
    }

    @Override
    public void onFailure(String response) {
    }
}
