/*
 * Runs phone registration: it validates the mobile, code and password fields, then asks
 * ApiRequests either to send an SMS code or to register. Each reply goes to a callback object
 * built with this activity. RegisterActivity_ViewBinding fills the view fields and wires their
 * clicks, and OnClick dispatches clicks by view id. startCountDown drives a one-second ticker that
 * relabels the code button and sets countingDown, which OnClick checks before it requests another
 * code. onDestroy disposes that ticker.
 */
package com.caldalio.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity {

    /**
     * Assigned by RegisterActivity_ViewBinding and set back to null by its unbind.
     */
    TextView text_title;

    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    EditText edit_password;
    ToggleButton bt_eye;
    TextView text_agreement;

    /**
     * True while a countdown tick is showing a remaining-seconds label; while it is true, OnClick
     * blocks new code requests.
     */
    private boolean countingDown;
    /**
     * Ticker created by startCountDown, kept so that onDestroy can stop it before it writes to the
     * views of a destroyed screen.
     */
    private Disposable countDownSubscription;

    /**
     * Starts this screen with a plain Intent that carries no extras.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, com.caldalio.activity.user.RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("");
        // The first bracketed title fills indices 7 to 14 and the second fills 16 to 21 (total
        // length 22), so the spans below use the end-exclusive ranges 7–15 and 16–22. Editing this
        // text means recounting them.
        SpannableString spannableString = new SpannableString("注册即表示同意《示例使用协议》和《隐私政策》");

        // Two separate color spans are needed because a span object can be attached only once;
        // calling setSpan again with the same object just moves it.
        ForegroundColorSpan span1 = new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color));

        //设置部分文字点击事件
        RegisterAgreementSpan agreementSpan = new RegisterAgreementSpan(this);
        spannableString.setSpan(agreementSpan, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span1, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        RegisterPrivacySpan privacySpan = new RegisterPrivacySpan(this);
        spannableString.setSpan(privacySpan, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable spans.
        text_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        text_agreement.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownSubscription != null && !countDownSubscription.isDisposed()) {
            countDownSubscription.dispose();
            countDownSubscription = null;
        }
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_code:
                // A code request is sent only when no countdown is showing seconds.
                if (!countingDown) createBluetoothFilter();
                break;
            case R.id.bt_eye:
                // Checked shows the password as plain text; unchecked masks it.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation swap.
                edit_password.setSelection(edit_password.getText().toString().length());
                break;
            case R.id.bt_register:
                submitRegistration();
                break;
            case R.id.bt_login:
                // Switches to the login screen and closes this one so it is not left on the back
                // stack.
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
                break;
        }
    }

    /**
     * Stops with a toast if the mobile number is empty or fails MOBILE_REGEX. Otherwise it
     * requests a registration SMS code, and SendCodeCallback handles the reply.
     */
    public void createBluetoothFilter() {
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE_REGEX, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        SendCodeCallback callback = new SendCodeCallback(this);
        ApiRequests.getInstance().sendSmsCode(mobile, "SMS_REGISTER_USER_CODE", callback);
    }

    /**
     * The checks run in this order: mobile empty, mobile format, code empty, password empty,
     * password format. The first failing check shows its toast and returns, so registerByPhone is
     * called only when all of them pass.
     */
    public void submitRegistration() {
        String mobile = edit_mobile.getText().toString();
        String password = edit_password.getText().toString();
        String code = edit_code.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE_REGEX, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.PASSWORD_REGEX, password)) {
            ToastUtils.showShort("密码格式错误，请重新输入");
            return;
        }
        RegisterSuccessCallback callback = new RegisterSuccessCallback(this);
        ApiRequests.getInstance().registerByPhone(mobile, password, code, callback);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown(int defualtSecond, TextView secondText) {
        // interval(0, 1 s) emits 0, 1, 2, ... starting at once, and take caps the count at
        // defualtSecond. Ticks run on the io scheduler and are delivered on the main thread so the
        // TextView can be touched. A value n below 59 shows 59 minus n, so the first tick shows 59
        // and value 58 shows 1. Value 59, which is reached only when defualtSecond is above 59,
        // restores the resend label and clickability.
        countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(defualtSecond)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (number < 59L) {
                        int second = (int) (59L - number);
                        // A null secondText skips the update, so countingDown is never set in that
                        // case.
                        if (secondText != null) {
                            secondText.setText(second + "秒");
                            countingDown = true;
                            secondText.setClickable(false);
                        }
                    } else {
                        //倒计时结束
                        if (secondText != null) {
                            secondText.setClickable(true);
                            secondText.setText("重新发送");
                            countingDown = false;
                        }
                    }
                });
    }
}
