/*
 * Handles the buttons of the add-subject dialog, and cancel only closes it. Confirm requires a
 * typed name and a picked icon, and it rejects a name already used by any listed subject.
 * Otherwise it sends the icon index and name through ApiRequests.updateIcon with an
 * ErrorSubjectCallback.
 */
package com.caldalio.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ApiRequests;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.views.AbsLayout;

class SubjectAddCallback implements AbsLayout.SubjectDataCallback {
    final ErrorSubjectAdapter adapter;

    SubjectAddCallback(ErrorSubjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(View view, Object obj) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                break;
            case R.id.tv_sure:
                // Reset on every confirm so that an earlier duplicate does not block a new name.
                adapter.hasDuplicate = false;
                final SubjectView.Selection selection = (SubjectView.Selection)obj;
                if (TextUtils.isEmpty(selection.getText())
                        || selection.getIndex() == -1) {
                    ToastUtils.showLong("请填写科目或者选择科目图标");
                    // Returning here and at the duplicate check skips the dismiss, so the dialog
                    // stays open for correction.
                    return;
                }

                String selectionText = selection.getText();
                for (ErrorSubject subject: adapter.subjects) {
                    if (selectionText.equals(subject.getName())) {
                        adapter.hasDuplicate = true;
                        Log.e("isSecondName", "num");
                        break;
                    } else {
                        Log.e("foreach", "num");
                    }
                }

                // Example: outside edit mode the list ends with the "增加" card, so typing "增加"
                // matches it and is rejected as well.
                if (adapter.hasDuplicate) {
                    ToastUtils.showLong("科目已存在，请重新填写");
                    return;
                }

                ApiRequests.getInstance().updateIcon(selection.getIndex(),
                        selection.getText(), new ErrorSubjectCallback(this, selection));
                break;
        }
        adapter.dialog.dismiss();
    }
}
