package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.caldalio.api.ResponseCallback;

/**
 * Receives the upload token (the data of commons/generalToken) and goes on with the upload under a
 * generated ".png" name.
 */
class TokenUploadCallback extends ResponseCallback {

    final ImageUploader uploader;
    final boolean autoLogin;
    final Bitmap bitmap;
    final Context context;

    TokenUploadCallback(ImageUploader uploader, boolean autoLogin, Bitmap bitmap, Context context) {
        this.uploader = uploader;
        this.autoLogin = autoLogin;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public void onSuccess(String data) {
        String token = JSON.parseObject(data).getString("data");
        uploader.doUpload(bitmap, FileNameUtils.generateName() + ".png", token, context);
    }

    @Override
    public void onFailure(String message) {
        // Without a session the token request fails; autoLogin then opens the login screen.
        if (autoLogin) UserSession.requireLoginDefault(context);
    }
}
