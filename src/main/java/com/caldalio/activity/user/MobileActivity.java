/*
 * Screen for changing the account's phone number. init shows the stored number and creates a
 * Timer. Tapping the code text validates a number, starts a 60-second countdown and requests an
 * SMS code. The submit button sends either a code check for the current number or a bind request
 * for a new one, chosen by mode. Results arrive in callbacks that receive this activity. The
 * shared Timer is cancelled in onDestroy.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;
import com.caldalio.utils.UserSession;

import java.util.Timer;
import java.util.TimerTask;

public class MobileActivity extends BaseActivity {
    TextView text_title;
    LinearLayout frame_unbind;
    TextView text_mobile;
    LinearLayout frame_edit_mobile;
    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    Timer timer;
    TimerTask timerTask;
    int countdown;
    /**
     * 1 selects the current-number path using text_mobile and verifyCode; any other value uses
     * edit_mobile and submitNewMobile.
     */
    int mode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile;
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.text_code:
                createBluetoothFilter();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.bt_submit:
                if (mode == 1)
                    verifyCode();
                else
                    submitNewMobile();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer discards its scheduled countdown task, so no further ticks are
        // scheduled once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null)
            timerTask = null;
    }

    public void createBluetoothFilter() {
        String mobile = "";
        if (mode == 1)
            mobile = text_mobile.getText().toString();
        else
            mobile = edit_mobile.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexPatterns.PHONE, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }

        // The countdown starts before the request is sent and does not depend on its outcome.
        startCountdown(60, text_code);
        ApiRequests.getInstance().sendSmsCode(mobile, "SMS_UPDATE_MOBILEPHONE_CODE", new SmsCodeSentCallback(this));
    }

    public void verifyCode() {
        String mobile = text_mobile.getText().toString();
        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        // Only emptiness is checked here. The number comes from text_mobile, which init fills from
        // the stored session.
        ApiRequests.getInstance().loginBySmsCode(mobile, code, new MobileUnbindCallback(this));
    }

    public void submitNewMobile() {
        String mobile = edit_mobile.getText().toString();
        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexPatterns.PHONE, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        // The new number is also handed to the callback, so the success handler has the submitted
        // value.
        ApiRequests.getInstance().verifyPhone(mobile, code, new MobileBindSuccessCallback(this, mobile));
    }

    @Override
    protected void init(Bundle extras) {
        text_title.setText("修改手机号");
        text_mobile.setText(UserSession.getMobile(activity));
        // startCountdown schedules on this Timer, so it needs init to have run first.
        timer = new Timer();
    }

    public TimerTask startCountdown(int time, TextView retry) {
        timerTask = new CountdownTimerTask(this, retry);
        countdown = time;
        // A delay of 0 runs the first tick at once, then one every 1000 ms; e.g. time 60 starts
        // countdown at 60.
        timer.schedule(timerTask, 0, 1000);
        return timerTask;
    }
}
