/*
 * Binds a phone number to the account in two steps. Tapping text_code asks the server to send an
 * SMS code; submit then verifies the number with that code. Both steps check the number the same
 * way, and their results go to SendCodeCallback and ModifyValueCallback. A countdown started by
 * startCountdown disables text_code and sets countingDown, which OnClick checks before sending
 * again. onDestroy disposes the timer.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindMobileActivity extends BaseActivity {

    EditText edit_mobile;
    EditText edit_code;

    TextView text_code;
    TextView text_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_version2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("绑定手机号");
    }

    @Override
    protected void initData() {
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_code:
                // While countingDown is true, taps on text_code send no further code requests.
                if(!countingDown)
                createBluetoothFilter();
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    /**
     * 发送验证码
     */
    public void createBluetoothFilter() {
        // An empty number, or one that fails REGEX_MOBILE_SIMPLE, stops here with a toast before
        // any request is made.
        String phone = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if(!RegexUtils.isMatch(RegexPatterns.REGEX_MOBILE_SIMPLE,phone)){
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        SendCodeCallback callback = new SendCodeCallback(BindMobileActivity.this);
        ApiRequests.getInstance().sendSmsCode(phone, "SMS_UPDATE_MOBILEPHONE_CODE", callback);
    }

    /**
     * 绑定手机号
     */
    public void submit() {
        // Checks run in a fixed order: empty phone, phone format, then empty code. Only the first
        // failure is reported, and the code itself is checked only for being non-empty.
        String phone = edit_mobile.getText().toString();
        String code = edit_code.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if(!RegexUtils.isMatch(RegexPatterns.REGEX_MOBILE_SIMPLE,phone)){
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        // The callback receives the phone number as well as the activity.
        ModifyValueCallback updateCallback = new ModifyValueCallback(BindMobileActivity.this, phone);
        ApiRequests.getInstance().verifyPhone(phone, code, updateCallback);
    }

    /**
     * The subscription is kept so that onDestroy can cancel any ticks still pending after the
     * screen closes.
     */
    private Disposable countdownDisposable;
    private boolean countingDown;

    /**
     * Emits 0, 1, 2, and so on, one per second starting immediately, for timeSeconds ticks. Ticks
     * are produced on the io scheduler and handled on the main thread. The label counts down from
     * 59 whatever timeSeconds is: tick 0 shows 59秒, tick 58 shows 1秒. Tick 59 is the first to
     * reach the else branch and restore 重新发送, so the reset happens only when timeSeconds is at
     * least 60.
     */
    public void startCountdown(int timeSeconds, final TextView textView) {
        countdownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(timeSeconds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < 59L) {
                        int time = (int) (59L - aLong);
                        // countingDown and clickability change only when a view was passed; with a
                        // null textView, neither is touched.
                        if (textView != null) {
                            textView.setText(time + "秒");
                            countingDown = true;
                            textView.setClickable(false);
                        }
                    } else {
                        if (textView != null) {
                            textView.setClickable(true);
                            textView.setText("重新发送");
                            countingDown = false;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a screen closed before any countdown started; disposing stops
        // further ticks from reaching the views.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }
}
