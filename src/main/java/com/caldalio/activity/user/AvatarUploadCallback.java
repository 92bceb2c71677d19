package com.caldalio.activity.user;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.resource.bitmap.i;
import com.bumptech.glide.request.f_2;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserSession;

class AvatarUploadCallback extends ResponseCallback {
    final UserDetailActivity activity;

    AvatarUploadCallback(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {

    }

    /**
     * Reads the head URL from the response's data field, shows it in the avatar view and stores it
     * in the session, so later resumes load the same image.
     */
    @Override
    public void onFailure(String response) {
        MqResult<String> userInfo = JsonUtils.parseObject(response,new MqResultStringTypeReference(this));
        String headUrl = userInfo.getData();
        e_2.a(activity.activity).a(headUrl).a(f_2.a(new i())).a(activity.ivAvator);
        UserSession.saveHeadUrl(activity.activity, headUrl);
    }
}
