/*
 * Handles the server reply to a gender change. On success it saves the chosen index in the user
 * session, shows a success toast and closes SexActivity; a failure is only logged.
 */
package com.caldalio.activity.setting;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

class SexUpdateCallback extends ResponseCallback {
    final SexActivity activity;
    final int index;

    SexUpdateCallback(SexActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailure(String response) {
        LogUtil.log(response);
    }

    @Override
    public void onSuccess(String errorMsg) {
        // The index is saved as text; for example, index 1 is stored as "1".
        UserSession.saveGender(activity.activity, index + "");
        ToastUtils.showShort(R.string.modify_success);
        activity.finish();
    }
}
