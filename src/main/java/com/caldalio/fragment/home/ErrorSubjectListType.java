/*
 * Subclassing fastjson's TypeReference keeps the full generic type MqListResult<ErrorSubject>, so
 * a JSON list response can be parsed into ErrorSubject entries; each instance also carries a
 * FragmentIndex.
 */
package com.caldalio.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectListType extends TypeReference<MqListResult<ErrorSubject>> {
  final FragmentIndex indexFragment;

  ErrorSubjectListType(FragmentIndex indexFragment) {
    this.indexFragment = indexFragment;
  }
}
