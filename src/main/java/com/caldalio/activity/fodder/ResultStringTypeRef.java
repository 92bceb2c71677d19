/*
 * Captures MqResult<String> for fastjson, so CollectCallback gets the reply's data typed as a
 * string.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class ResultStringTypeRef extends TypeReference<MqResult<String>> {
    final CollectCallback callback;

    ResultStringTypeRef(CollectCallback callback) {
        this.callback = callback;
    }
}
