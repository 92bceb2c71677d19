/*
 * Login screen. It reads a launch mode from the intent, pre-fills the last saved mobile number,
 * and routes taps through OnClick by view id. login checks the phone and the password locally,
 * stopping with a toast at the first failure, then passes them to ApiRequests with a
 * LoginCallback. When the mode is 1, init also stores an activity class from the intent in
 * targetClass.
 */
package com.caldalio.activity.user;

import android.app.Activity;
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
import com.caldalio.utils.UserSession;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {


    ToggleButton bt_eye;

    EditText edit_mobile;

    EditText edit_password;

    TextView text_title;

    /**
     * Launch mode from the TYPE extra, defaulting to 2; only the value 1 makes init read a target
     * activity class.
     */
    int loginType = 2;

    Class<? extends Activity> targetClass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loginType = getIntent().getIntExtra("TYPE", 2);
        if (loginType == 1) {
            // Reads the TYPE_CLASS serializable extra as an Activity class with an unchecked cast;
            // if that extra is absent, targetClass stays null.
            targetClass = (Class<? extends Activity>) getIntent().getSerializableExtra("TYPE_CLASS");
        }

        text_title.setText("");
        // Pre-fills the number saved by UserSession, so a returning user only types the password;
        // the field is left untouched when no number is stored.
        String lastMobile = UserSession.getMobile(this);

        if (!TextUtils.isEmpty(lastMobile)) {
            edit_mobile.setText(lastMobile);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            // Visitor and back share one branch: both just close the screen.
            case R.id.text_visitor:
            case R.id.image_back:
                finish();
                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.text_register:
                // Register and forget-password replace this screen, so pressing back on them does
                // not come back here.
                ActivityUtils.startActivity(RegisterActivity.class);
                finish();
                break;
            case R.id.text_forget:
                ActivityUtils.startActivity(ForgetActivity.class);
                finish();
                break;
            case R.id.bt_eye:

                // Checked shows the password as plain text, unchecked masks it; the cursor is then
                // moved back to the end, because changing the transformation resets it.
                if (bt_eye.isChecked()) {
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                edit_password.setSelection(edit_password.getText().toString().length());

                break;
        }
    }


    public void login() {

        String phone = edit_mobile.getText().toString();
        String password = edit_password.getText().toString();

        // Order of checks: phone empty, phone format, password empty, password format; the first
        // failure shows its toast and returns before any request.
        if (TextUtils.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.MOBILE, phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            com.blankj.utilcode.util.ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexPatterns.PASSWORD, password)) {
            com.blankj.utilcode.util.ToastUtils.showShort("密码格式错误，请重新输入");
            return;
        }
        LoginCallback callback = new LoginCallback(this);
        // The network outcome is handled by LoginCallback, which gets this activity.
        ApiRequests.getInstance().loginByPassword(phone, password, callback);
    }
}
