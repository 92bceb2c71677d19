/*
 * Subclassing TypeReference keeps the full generic type MqResult<CrossTalkList> available at
 * runtime, so fastjson can parse a response into it despite type erasure.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class CrossTalkTypeReference extends TypeReference<MqResult<CrossTalkList>> {

    final CrossTalkRequestCallback callback;

    CrossTalkTypeReference(CrossTalkRequestCallback callback) {
        this.callback = callback;
    }
}
