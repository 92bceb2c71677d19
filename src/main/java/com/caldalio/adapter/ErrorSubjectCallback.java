/*
 * Handles the server reply after a new subject is added. The body is parsed into a result whose
 * data is the new integer id. An ErrorSubject is built from the chosen icon index and text, and it
 * is inserted before the trailing add entry of the outer adapter's subject list. The whole list is
 * then refreshed. A body that parses to null changes nothing, and failures are ignored.
 */
package com.caldalio.adapter;

import com.caldalio.api.ResponseCallback;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.utils.JsonUtils;

class ErrorSubjectCallback extends ResponseCallback {
    final SubjectAddCallback outer;
    final SubjectView.Selection selection;

    ErrorSubjectCallback(SubjectAddCallback addSubjectListener, SubjectView.Selection selection) {
        outer = addSubjectListener;
        this.selection = selection;
    }

    @Override
    public void onSuccess(String body) {
        // The type reference keeps MqResult's Integer type argument at run time, which is why
        // getData can be cast to Integer below.
        MqResult fromJson = JsonUtils.fromJson(body, new MqResultTypeReference(this));
        if (fromJson != null) {
            int intValue = ((Integer) fromJson.getData()).intValue();
            // A new subject starts with the fixed zero-count topic text, view type 1 and the
            // server-assigned id.
            ErrorSubject errorSubject = new ErrorSubject();
            errorSubject.setIconIndex(selection.getIndex());
            errorSubject.setTopic("共0道题");
            errorSubject.setViewType(1);
            errorSubject.setId(intValue);
            errorSubject.setName(selection.getText());
            // replace the trailing "add" entry with the new subject, then re-append it
            outer.adapter.subjects.remove(outer.adapter.subjects.size() - 1);
            outer.adapter.subjects.add(errorSubject);
            // The re-appended entry is built fresh rather than reused; it gets view type 1 but no
            // id or icon index.
            ErrorSubject errorSubject2 = new ErrorSubject();
            errorSubject2.setName("增加");
            errorSubject2.setViewType(1);
            errorSubject2.setTopic("错题本");
            outer.adapter.subjects.add(errorSubject2);
            outer.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
