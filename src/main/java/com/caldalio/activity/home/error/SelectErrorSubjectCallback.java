/*
 * Turns the server's error-subject list reply into rows for SelectErrorNoteActivity. Each returned
 * subject gets view type 1 and a question-count label. One extra "增加" entry is then appended, and
 * the whole subjects list goes to the activity's adapter. Failures are ignored.
 */
package com.caldalio.activity.home.error;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.utils.JsonUtils;

class SelectErrorSubjectCallback extends ResponseCallback {
    final SelectErrorNoteActivity activity;
    SelectErrorSubjectCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(String message) {
        // A null result or null data skips the loop, but the extra entry below is still added.
        MqListResult<ErrorSubject> listResult = JsonUtils.fromJson(message, new ErrorSubjectListType(this));
        if (listResult != null && listResult.getData() != null) {
            for (ErrorSubject subject : listResult.getData()) {
                subject.setViewType(1);
                // For example, a total of 5 gives "共5道题".
                subject.setTopic("共" + subject.getTotal() + "道题");
                // Entries are appended to the existing list, which is not cleared here. A repeated
                // success therefore adds the subjects again.
                this.activity.subjects.add(subject);
            }
        }

        ErrorSubject errorSubject = new ErrorSubject();
        errorSubject.setName("增加");
        errorSubject.setViewType(1);
        errorSubject.setTopic("共0道题");
        // This overwrites the topic set on the line above, so the extra entry shows "错题本".
        errorSubject.setTopic("错题本");
        this.activity.subjects.add(errorSubject);

        this.activity.adapter.setSubjects(this.activity.subjects);
    }
}
