/*
 * Lets the user edit their nickname: the field is prefilled from the stored session value, and
 * Save sends the text through ApiRequests.updateNickName with a callback that receives both the
 * activity and the new name.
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

public class NickNameActivity extends BaseActivity {
    TextView text_title;

    EditText edit_name;

    private void saveNickName() {
        String nickname = edit_name.getText().toString();
        // Null or empty text stops here with a long toast and no request; whitespace-only text
        // passes this check and is sent.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showLong("请输入昵称");
            return;
        }

        NickNameSaveCallback callback = new NickNameSaveCallback(this, nickname);
        ApiRequests.getInstance().updateNickName(nickname, callback);
    }

    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.btnSave) {
            saveNickName();
            // hideSoftInput runs right after saveNickName, even when the empty check returned early.
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.setting_nickname);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Prefills the field with the stored nickname, so pressing Save without edits sends the
        // current value again.
        edit_name.setText(UserSession.getNickname(NickNameActivity.this.activity));
    }
}
