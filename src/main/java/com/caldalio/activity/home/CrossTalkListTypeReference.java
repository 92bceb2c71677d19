/*
 * Captures the full generic type MqResult<CrossTalkList>, so fastjson can parse a JSON reply into
 * that nested type.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class CrossTalkListTypeReference extends TypeReference<MqResult<CrossTalkList>> {
  final CrossTalkResultCallback owner;

  CrossTalkListTypeReference(CrossTalkResultCallback resultCallback) {
    owner = resultCallback;
  }
}
