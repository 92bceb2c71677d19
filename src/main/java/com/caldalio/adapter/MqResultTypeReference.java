/*
 * TypeReference subclass that keeps MqResult<Integer> for JSON parsing; outer only holds the
 * creating callback.
 */
package com.caldalio.adapter;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqResultTypeReference extends TypeReference<MqResult<Integer>> {
    final ErrorSubjectCallback outer;

    MqResultTypeReference(ErrorSubjectCallback errorSubjectCallback) {
        outer = errorSubjectCallback;
    }
}
