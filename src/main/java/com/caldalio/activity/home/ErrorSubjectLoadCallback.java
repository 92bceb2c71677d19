/*
 * Turns the server's JSON reply into the error-subject list: a blank first entry, then each parsed
 * subject as a view-type-1 tile, then a closing tile, after which the adapter gets the list.
 * Failures change nothing.
 */
package com.caldalio.activity.home;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.utils.JsonUtils;

/**
 * loadSuccess
 */
class ErrorSubjectLoadCallback extends ResponseCallback {
  final ErrorActivity activity;

  ErrorSubjectLoadCallback(ErrorActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(String p0) {
    ErrorSubject add = new ErrorSubject();
    activity.subjects.add(add);
    MqListResult<ErrorSubject> result = JsonUtils.fromJson(p0, new ErrorSubjectTypeReference(this));
    // A null parse or null data still adds the two fixed entries.
    if (result != null && result.getData() != null) {
      for (ErrorSubject errorSubject : result.getData()) {
        errorSubject.setViewType(1);
        // A total of 5 gives the topic 共5道题.
        errorSubject.setTopic("共" + errorSubject.getTotal() + "道题");
        activity.subjects.add(errorSubject);
      }
    }
    add = new ErrorSubject();
    add.setName("增加");
    add.setViewType(1);
    add.setTopic("错题本");
    activity.subjects.add(add);
    activity.adapter.setSubjects(activity.subjects);
  }

  @Override public void onFailure(String p0) {

  }
}
