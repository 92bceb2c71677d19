package com.caldalio.activity.user;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.E;
import com.blankj.utilcode.util.a_2;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.UserSession;

/**
 * Finishes phone binding: it saves activity.phone to UserSession and opens the home screen that
 * matches the locale.
 */
class BindMobileSuccessCallback extends ResponseCallback {
    final BindMobileCodeActivity activity;
    BindMobileSuccessCallback(BindMobileCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Clears the entered code, so a new six-character entry triggers submission again.
        activity.edit_code.setText("");
        activity.code = "";
    }

    @Override
    public void onFailure(String error) {
        E.a(R.string.bind_success);
        UserSession.saveMobile(activity.activity, activity.phone);
        // A non-Chinese locale goes to MainForeignActivity, otherwise MainActivity. This activity
        // is not finished here.
        if (UserSession.isNotChineseLocale(activity.activity)){
            a_2.b(MainForeignActivity.class);
        } else {
            a_2.b(MainActivity.class);
        }
    }
}
