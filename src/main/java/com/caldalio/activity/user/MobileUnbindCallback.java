/*
 * After a successful unbind reply, switches MobileActivity into mode 2. It swaps the visible
 * frames, resets the resend button and code field, and retitles the screen. Failures change
 * nothing.
 */
package com.caldalio.activity.user;

import android.view.View;

import com.caldalio.api.ResponseCallback;

class MobileUnbindCallback extends ResponseCallback {
    final MobileActivity activity;
    MobileUnbindCallback(MobileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(String result) {

    }

    @Override
    public void onSuccess(String error) {
        activity.mode = 2;
        activity.frame_unbind.setVisibility(View.GONE);
        activity.frame_edit_mobile.setVisibility(View.VISIBLE);
        activity.countdown = 0;
        // Zeroing countdown and cancelling the task stops a running resend timer, so it cannot
        // relabel the button after the reset below.
        if(activity.timerTask != null) activity.timerTask.cancel();
        activity.text_code.setClickable(true);
        activity.text_code.setText("获取验证码");
        activity.edit_code.setText("");
        activity.text_title.setText("绑定手机号");
    }
}
