/*
 * fastjson type token that keeps the full generic type MqResult<ErrorList> at runtime, so parsed
 * JSON yields a typed ErrorList payload.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ErrorListTypeReference extends TypeReference<MqResult<ErrorList>> {
  final ScanHistoryRefreshCallback owner;

  ErrorListTypeReference(ScanHistoryRefreshCallback owner) {
    this.owner = owner;
  }
}
