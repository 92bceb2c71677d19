/*
 * Keeps MqResult<CrossTalkList> as a runtime type for fastjson, so LoadMoreCallback can parse the
 * next page.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class LoadMoreCrossTalkType extends TypeReference<MqResult<CrossTalkList>> {
    final LoadMoreCallback callback;

    LoadMoreCrossTalkType(LoadMoreCallback loadMoreCallback) {
        callback = loadMoreCallback;
    }
}
