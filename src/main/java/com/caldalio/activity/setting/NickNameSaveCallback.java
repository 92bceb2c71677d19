/*
 * On success it saves the nick name captured at construction into UserSession, shows the
 * modify_success toast and finishes NickNameActivity; the response body str is not read and
 * onFailure does nothing.
 */
package com.caldalio.activity.setting;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

class NickNameSaveCallback extends ResponseCallback {
    final NickNameActivity activity;
    /**
     * The name sent in the request, kept so it can be stored locally once onSuccess confirms the
     * change.
     */
    final String nickName;

    NickNameSaveCallback(NickNameActivity nickNameActivity, String str) {
        this.activity = nickNameActivity;
        this.nickName = str;
    }

    @Override
    public void onFailure(String str) {

    }

    @Override
    public void onSuccess(String str) {
        UserSession.saveNickName(this.activity.activity, this.nickName);
        ToastUtils.showShort(R.string.modify_success);
        this.activity.finish();
    }
}
