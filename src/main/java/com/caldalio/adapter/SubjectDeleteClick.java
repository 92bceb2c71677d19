/*
 * Handles the buttons of the delete-subject dialog. Confirm sends the subject's id through
 * ApiRequests.queryById with a SubjectDeleteCallback that removes the entry on success. Either
 * button then dismisses the adapter's current dialog.
 */
package com.caldalio.adapter;

import android.view.View;

import com.benyou.luckprint.R;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.views.AbsLayout;

class SubjectDeleteClick implements AbsLayout.ClickCallback {
    final ErrorSubjectAdapter adapter;
    final ErrorSubject subject;
    final int position;

    SubjectDeleteClick(ErrorSubjectAdapter adapter, ErrorSubject subject, int position) {
        this.adapter = adapter;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                break;
            case R.id.tv_sure:
                ApiRequests.getInstance().queryById(subject.getId(), new SubjectDeleteCallback(this));
                break;
        }
        adapter.dialog.dismiss();
    }
}
