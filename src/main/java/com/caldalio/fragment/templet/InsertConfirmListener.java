/*
 * Handles the confirm tap in the add-subject dialog. Empty text is rejected with a toast and the
 * dialog stays open. Otherwise the text is appended to the fragment's user subjects, the chips are
 * redrawn, the whole list is saved as JSON and the dialog closes.
 */
package com.caldalio.fragment.templet;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.utils.UserSession;

class InsertConfirmListener implements View.OnClickListener {
    final ScheduleSubjectFragment fragment;
    final EditText input;
    final Dialog dialog;

    InsertConfirmListener(ScheduleSubjectFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String inputText = input.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showShort("请输入文字");
            return;
        }

        // There is no duplicate check, so the same text can be added more than once. Rebuilding
        // also clears any chip selection.
        fragment.userSubjects.add(inputText);
        fragment.currentSubjects = fragment.userSubjects;
        fragment.rebuildFlowLayout();

        //把当前课表保存到本地去
        UserSession.saveUserSchedule(fragment.activity, JSON.toJSONString(fragment.userSubjects));
        KeyboardUtils.hideSoftInput(fragment.activity);
        dialog.dismiss();
    }

}
