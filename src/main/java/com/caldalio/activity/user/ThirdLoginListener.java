/*
 * Receives ShareSDK authorization results for ThirdLoginActivity and moves each one onto the UI
 * thread with runOnUiThread before touching dialogs or toasts. A completed authorization reads the
 * platform's stored data and passes it to handleLoginResult. A cancel or an error dismisses the
 * loading dialog and shows a toast; an error first removes the platform's stored account.
 */
package com.caldalio.activity.user;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.benyou.luckprint.R;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastUtils;

import java.util.HashMap;

class ThirdLoginListener implements PlatformActionListener {
    final ThirdLoginActivity activity;

    ThirdLoginListener(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastUtils.show(activity.activity, R.string.cancel_authorization);
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The PlatformDb is read on the calling thread and captured for the UI-thread lambda.
        final PlatformDb platDB = platform.getDb();
        LogUtil.d("==PlatformActionListener=Thread:=" + Thread.currentThread().getName());
        activity.runOnUiThread(() -> activity.handleLoginResult(platDB));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtil.d("onError:getPlatformNname" + platform.getDb().getPlatformNname());
        LogUtil.d("onError:throwable" + throwable.getMessage());
        // The stored account is removed before the UI is told of the failure.
        platform.removeAccount(true);
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastUtils.show(activity.activity, throwable.getMessage());
        });
    }
}
