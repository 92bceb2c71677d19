/*
 * Holds one profile edit (timestamp, birthday text and zone) and applies it to the screen rows and
 * UserSession after a successful reply. Failures leave both unchanged.
 */
package com.caldalio.activity.user;

import android.text.TextUtils;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

/**
 * Applies a profile edit on the screen and in UserSession once the request returns through
 * onSuccess.
 */
class UserInfoUpdateCallback extends ResponseCallback {
   final UserDetailActivity activity;
   final long timestamp;
   final String birthday;
   final String zone;

    UserInfoUpdateCallback(UserDetailActivity activity, long timestamp, String birthday, String zone) {
        this.activity = activity;
        this.timestamp = timestamp;
        this.birthday = birthday;
        this.zone = zone;
    }

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String error) {
        // A timestamp of 0 means the birthday was not changed, so the session and the birthday row
        // stay as they are.
        if(timestamp != 0L) {
            UserSession.saveBirthday(activity.activity, timestamp);
            activity.itemBirthday.setRightText(birthday);
        }
        // A null or empty zone means the region was not edited. A region-only edit passes 0 and a
        // zone, so only this block runs.
        if(!TextUtils.isEmpty(zone)) {
            activity.itemZone.setRightText(zone);
            UserSession.saveRegion(activity.activity, zone);
        }
        ToastUtils.showShort(R.string.modify_success);
    }
}
