/*
 * A second registration screen with the same flow as RegisterActivity. Validated mobile, code and
 * password values go to ApiRequests for an SMS code or a phone registration, and
 * RegisterSendCodeCallback and RegisterResultCallback receive the replies. Its views and click
 * listeners come from RegisterNewActivity_ViewBinding. startCountDown relabels the code button
 * each second and sets countingDown, which OnClick checks before sending another code, and
 * onDestroy disposes the ticker.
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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RegisterNewActivity extends BaseActivity {

    /**
     * Assigned by RegisterNewActivity_ViewBinding and cleared by its unbind.
     */
    EditText edit_mobile;
    EditText edit_code;
    TextView text_code;
    EditText edit_password;
    ToggleButton bt_eye;

    /**
     * Set while the ticker is showing seconds; OnClick skips code requests while it is true.
     */
    private boolean countingDown;
    /**
     * Disposed in onDestroy so that ticks stop once the screen is gone.
     */
    private Disposable countDownSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hides the status bar for this screen.
        BarUtils.setStatusBarVisibility(this, false);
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
     * Unlisted ids reach the default branch and do nothing; unlike RegisterActivity, there is no
     * back-button case.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_code:
                if (!countingDown) {
                    createBluetoothFilter();
                }
                break;
            case R.id.bt_eye:
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after switching between masked and plain text.
                edit_password.setSelection(edit_password.getText().toString().length());
                break;
            case R.id.bt_register:
                submitRegistration();
                break;
            case R.id.bt_login:
                // Opens LoginNewActivity and finishes this screen so it is not returned to.
                ActivityUtils.startActivity(LoginNewActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    //发送验证码接口
    public void createBluetoothFilter() {
        // An empty number or one that fails MOBILE_REGEX stops with a toast; otherwise the
        // registration SMS code is requested.
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE_REGEX, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        RegisterSendCodeCallback callback = new RegisterSendCodeCallback(this);
        ApiRequests.getInstance().sendSmsCode(mobile, "SMS_REGISTER_USER_CODE", callback);

    }


    /**
     * The five checks run in order, and the first failure shows a toast and returns;
     * registerByPhone runs only after all five pass.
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
        RegisterResultCallback callback = new RegisterResultCallback(this);
        ApiRequests.getInstance().registerByPhone(mobile, password, code, callback);
    }


    public void startCountDown(int defualtSecond, TextView secondText) {
        // Starts ticking at once on the io scheduler and delivers on the main thread. For a value
        // n below 59 the label shows 59 minus n seconds (0 gives 59, 58 gives 1). Value 59,
        // reached only when defualtSecond is above 59, restores the resend label and clickability.
        countDownSubscription = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(defualtSecond) //共多少秒
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (number < 59L) {
                        int second = (int) (59L - number);
                        // A null secondText skips all label and flag updates.
                        if (secondText != null) {
                            secondText.setText(second + "秒");
                            countingDown = true;
                            secondText.setClickable(false); // 禁止点击
                        }
                    } else {
                        //倒计时结束
                        if (secondText != null) {
                            secondText.setClickable(true); // 允许点击
                            secondText.setText("重新发送");
                            countingDown = false;
                        }
                    }
                });
    }
}
