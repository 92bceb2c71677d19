/*
 * The first step of binding a mobile number. The user types a phone, and text_code validates it
 * and opens BindMobileCodeActivity, which sends the code. text_right skips binding and goes to a
 * main screen chosen by locale. Views are injected by BindMobileNewActivity_ViewBinding, and
 * clicks arrive in OnClick.
 */
package com.caldalio.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.utils.RegexPatterns;
import com.caldalio.utils.UserSession;

import io.reactivex.disposables.Disposable;

public class BindMobileNewActivity extends BaseActivity {

    TextView text_title;
    EditText edit_mobile;
    TextView text_code;
    TextView text_right;
    private Disposable disposable;
    /**
     * Checked before moving on from text_code; this class never sets it, so it stays false.
     */
    private boolean counting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_version3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        text_title.setText("");
        // The right-hand title action is shown as the "跳过" skip link in the main colour.
        text_right.setText("跳过");
        text_right.setTextColor(getResources().getColor(R.color.main_color));
        text_right.setVisibility(View.VISIBLE);
    }


    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_right:
                //跳过进入主界面
                if (UserSession.isNotChineseLocale(activity)) {
                    ActivityUtils.startActivity(MainForeignActivity.class);
                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }
                // Finishing removes this screen from the back stack after skipping.
                finish();
                break;
            case R.id.text_code:
                //发送验证码
                if (!counting)
                    createBluetoothFilter();
                break;
        }
    }


    /**
     * Sends no SMS itself; it checks the typed number and hands it to BindMobileCodeActivity,
     * which sends the code when it opens.
     */
    public void createBluetoothFilter() {

        String phone = edit_mobile.getText().toString();
        // An empty field stops here with a toast; a non-empty value must also match PHONE_PATTERN.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMatch(RegexPatterns.PHONE_PATTERN, phone)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }

        BindMobileCodeActivity.start(activity, phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only a live subscription; nothing happens while disposable is still null.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
