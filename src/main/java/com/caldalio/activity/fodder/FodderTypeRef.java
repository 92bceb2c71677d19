package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;

/**
 * Type token so the search reply parses as MqResult<Fodder> with its generic data kept.
 */
class FodderTypeRef extends TypeReference<MqResult<Fodder>> {
    final SearchResultCallback callback;

    FodderTypeRef(SearchResultCallback callback) {
        this.callback = callback;
    }
}
