/*
 * Receives ShareSDK authorization results for LoginNewActivity and moves each one onto the UI
 * thread. Cancel and error both dismiss the loading dialog and show a toast. Completion hands the
 * platform's PlatformDb to onPlatformLogin.
 */
package com.caldalio.activity.user;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.benyou.luckprint.R;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastHelper;

import java.util.HashMap;

/**
 * 第三方登录
 */
class ThirdPartyLoginListener implements PlatformActionListener {
    final LoginNewActivity activity;
    ThirdPartyLoginListener(LoginNewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(final Platform platform, int i) {
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastHelper.show(activity.activity, R.string.cancel_authorization);
        });

    }

    @Override
    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
        // The PlatformDb is read on the callback thread and captured by the lambda, so
        // onPlatformLogin receives it on the UI thread.
        PlatformDb platDB = platform.getDb();
        LogUtil.log("==PlatformActionListener=Thread:=" + Thread.currentThread().getName());
        activity.runOnUiThread(() -> activity.onPlatformLogin(platDB));

    }

    @Override
    public void onError(final Platform platform, int i, final Throwable throwable) {
        LogUtil.log("onError:getPlatformNname" + platform.getDb().getPlatformNname());
        LogUtil.log("onError:throwable" + throwable.getMessage());
        // The stored authorization is removed before the error is reported, so a later attempt
        // does not reuse it.
        platform.removeAccount(true); //退出授权
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastHelper.show(activity.activity, throwable.getMessage());
        });
    }
}
