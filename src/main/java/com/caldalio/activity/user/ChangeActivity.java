/*
 * A change-password screen. On submit, createBluetoothFilter checks the old, new and confirmation
 * fields and then asks the server to change the password. ChangePasswordCallback handles the
 * result. Views are injected by ChangeActivity_ViewBinding, and clicks arrive in OnClick.
 */
package com.caldalio.activity.user;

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

public class ChangeActivity extends BaseActivity {
    TextView text_title;

    EditText edit_password_old;
    EditText edit_password;
    /**
     * Confirmation of the new password; it must equal edit_password exactly.
     */
    EditText edit_password_comfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("修改密码");
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            // bt_submit runs the validation and request; any failed check shows a toast and sends
            // nothing.
            case R.id.bt_submit:
                createBluetoothFilter();
                break;
        }
    }

    /**
     * The checks stop at the first failure: empty old, empty new, empty confirmation, new not
     * matching PASSWORD_PATTERN, then a mismatch; with the new password empty, the user sees
     * "请输入新密码" even if the confirmation is also empty.
     */
    public void createBluetoothFilter() {
        String oldPassword = edit_password_old.getText().toString();
        String password = edit_password.getText().toString();
        String password2 = edit_password_comfirm.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastUtils.showShort("请确定新密码");
            return;
        }

        // Only the new password is checked against the pattern; the old password is sent as typed.
        if (!RegexUtils.isMatch(RegexPatterns.PASSWORD_PATTERN, password)) {
            ToastUtils.showShort("密码格式错误，请重新输入");
            return;
        }

        // Runs after the pattern check, so a badly formed password gets the format message before
        // any mismatch message.
        if (!password.equals(password2)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }


        // The request carries the old and new passwords; the confirmation is used only locally.
        ApiRequests.getInstance().changePassword(
                oldPassword,
                password,
                new ChangePasswordCallback(this)
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
