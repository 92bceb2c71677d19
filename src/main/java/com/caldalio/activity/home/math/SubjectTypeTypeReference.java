/*
 * Passes the generic type MqResult<SubjectType> to fastjson, so the data field is parsed as a
 * SubjectType.
 */
package com.caldalio.activity.home.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.SubjectType;

class SubjectTypeTypeReference extends TypeReference<MqResult<SubjectType>> {
  final MathSubjectCallback callback;

  SubjectTypeTypeReference(MathSubjectCallback callback) {
    this.callback = callback;
  }
}
