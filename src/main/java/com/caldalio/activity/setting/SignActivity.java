/*
 * Edits the user's signature: the stored text fills the field and a length counter, a text watcher
 * is added after the prefill, and Save sends the text through ApiRequests.updateProfile with a
 * SignSaveCallback.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.UserSession;

public class SignActivity extends BaseActivity {
    TextView text_title;

    TextView tvTextNum;

    EditText edit_sign;

    private void saveSign() {
        String sign = edit_sign.getText().toString();
        // Empty text shows a hint toast and sends nothing.
        if (TextUtils.isEmpty(sign)) {
            ToastUtils.showLong(R.string.sign_input_tip);
            return;
        }

        SignSaveCallback callback = new SignSaveCallback(this, sign);
        // The signature is the third argument; the other fields are sent as 0L and empty strings.
        ApiRequests.getInstance().updateProfile(0L, "", sign, "", "", callback);

    }

    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.btnSave) {
            saveSign();
            // hideSoftInput runs right after saveSign, even when the empty check returned early.
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.setting_sign);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        String sign = UserSession.getSign(SignActivity.this.activity);
        edit_sign.setText(sign);
        // The counter shows length over 30, so a 12-character signature gives 12/30; with an empty
        // signature the counter keeps its layout text.
        if (!TextUtils.isEmpty(sign)) {
            tvTextNum.setText(sign.length() + "/30");
        }

        // Added after setText, so the prefill itself does not reach the watcher.
        edit_sign.addTextChangedListener(new SignTextWatcher(this));
    }
}
