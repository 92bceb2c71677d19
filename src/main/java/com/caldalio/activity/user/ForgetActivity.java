/*
 * Password-reset screen: the user enters a mobile number, requests an SMS code, then submits the
 * code with a new password. Taps arrive through OnClick, and the clicked view's id selects the
 * action. sendVerifyCode and submit check the input locally, showing a toast and stopping at the
 * first failure, then hand the request to ApiRequests with a callback object. When the code
 * request succeeds, ForgetSendCodeCallback calls startCountdown. The countdown's subscription and
 * the counting flag block further code requests until the timer ends, and onDestroy disposes the
 * subscription.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码界面
 */
public class ForgetActivity extends BaseActivity {

    ToggleButton bt_eye;

    EditText edit_code;

    EditText edit_mobile;

    EditText edit_password;

    TextView text_title;

    TextView text_code;

    /**
     * Subscription of the running resend timer, kept so onDestroy can stop ticks that would
     * otherwise update a destroyed screen.
     */
    private Disposable countDisposable;

    /**
     * 是否处于倒计时
     */
    private boolean counting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
            countDisposable = null;
        }
    }

    @Override
    protected void initData() {

    }


    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_code:
                // Taps during a running countdown are ignored; counting becomes true on the first
                // tick after a code was sent.
                if (!counting) {
                    sendVerifyCode();
                }
                break;
            case R.id.bt_eye:

                // Checked shows the password as plain text, unchecked masks it again.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Swapping the transformation method resets the cursor, so it is put back after
                // the last character.
                edit_password.setSelection(edit_password.getText().toString().length());

                break;
            case R.id.text_login:
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.text_register:
                ActivityUtils.startActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void sendVerifyCode() {
        String phone = edit_mobile.getText().toString();

        // Checks stop at the first failure, so an empty number gets the empty-number toast and
        // never the format one.
        if (TextUtils.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE, phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }

        ForgetSendCodeCallback callback = new ForgetSendCodeCallback(this);
        // The string argument names the kind of SMS request; success is handled by
        // ForgetSendCodeCallback, and that callback does nothing on failure.
        ApiRequests.getInstance().sendSmsCode(phone, "SMS_RESET_PASSWORD_CODE", callback);

    }

    public void submit() {

        String phone = edit_mobile.getText().toString();
        // name holds the new password text, not a user name.
        String name = edit_password.getText().toString();
        String code = edit_code.getText().toString();

        // Order of checks: phone empty, phone format, code empty, password empty, password format;
        // each failure shows its toast and returns before any request.
        if (TextUtils.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE, phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            com.blankj.utilcode.util.ToastUtils.showShort("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            com.blankj.utilcode.util.ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.PASSWORD, name)) {
            com.blankj.utilcode.util.ToastUtils.showShort("密码格式错误，请重新输入");
            return;
        }

        ForgetResetCallback callback = new ForgetResetCallback(this);

        // Sends phone, new password and code; on success ForgetResetCallback shows a toast and
        // closes this screen.
        ApiRequests.getInstance().signUp(phone, name, code, callback);
    }

    /**
     * 验证码重发倒计时
     */
    public void startCountdown(final int count, final TextView mTextView) {
        // interval emits 0, 1, 2, … starting at once, and take(count) keeps the first count ticks.
        // With count 60 the label shows 59秒 immediately and 58秒 a second later; tick 59 makes the
        // view clickable again with the resend text and clears counting. Ticks are observed on the
        // main thread because the lambda changes the TextView.
        countDisposable = Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .take(count)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    if (aLong < 59L) {
                        int c = (int) (59L - aLong);
                        if (mTextView != null) {
                            mTextView.setText(c + "秒");
                            counting = true;
                            mTextView.setClickable(false);
                        }
                    } else {
                        if (mTextView != null) {
                            mTextView.setClickable(true);
                            mTextView.setText("重新发送");
                            counting = false;
                        }
                    }
                });
    }

}
