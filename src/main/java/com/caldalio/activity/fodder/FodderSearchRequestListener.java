package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.KeyWord;

import java.util.List;

/**
 * Type token so the hot-word reply parses as MqResult<List<KeyWord>> with its generic data kept.
 */
class FodderSearchRequestListener extends TypeReference<MqResult<List<KeyWord>>> {
    final FodderSearchResultCallback callback;

    FodderSearchRequestListener(FodderSearchResultCallback callback) {
        this.callback = callback;
    }
}
