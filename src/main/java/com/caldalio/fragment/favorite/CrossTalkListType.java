/*
 * Subclasses fastjson's TypeReference so the full generic type MqResult<CrossTalkList> is known at
 * runtime when TextListCallback parses a response.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class CrossTalkListType extends TypeReference<MqResult<CrossTalkList>> {
    final TextListCallback callback;

    CrossTalkListType(TextListCallback textListCallback) {
        callback = textListCallback;
    }
}
