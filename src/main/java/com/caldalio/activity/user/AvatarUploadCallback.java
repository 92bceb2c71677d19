/*
 * Handles the server reply to an avatar update. On success it reads the new image URL from the
 * reply's data, shows it circle-cropped in the profile screen's avatar view with Glide, and saves
 * it in UserSession so onResume loads the same picture later.
 */
package com.caldalio.activity.user;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
    public void onFailure(String response) {

    }

    @Override
    public void onSuccess(String response) {
        MqResult<String> userInfo = JsonUtils.parseObject(response,new MqResultStringTypeReference(this));
        String headUrl = userInfo.getData();
        Glide.with(activity.activity).load(headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.ivAvator);
        UserSession.saveHeadUrl(activity.activity, headUrl);
    }
}
