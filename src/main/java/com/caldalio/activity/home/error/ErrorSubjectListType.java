/*
 * A fastjson TypeReference that keeps the full generic type MqListResult<ErrorSubject>, so
 * SelectErrorSubjectCallback's parse keeps the element type; it also holds the creating callback.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectListType extends TypeReference<MqListResult<ErrorSubject>> {
    final SelectErrorSubjectCallback outerCallback;
    ErrorSubjectListType(SelectErrorSubjectCallback callback) {
        this.outerCallback = callback;
    }
}
