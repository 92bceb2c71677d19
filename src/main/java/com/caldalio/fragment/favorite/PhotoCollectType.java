/*
 * Keeps MqResult<PhoteCollect> as a runtime type for fastjson, so PhotoListCallback can parse a
 * page of pictures.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.PhoteCollect;

class PhotoCollectType extends TypeReference<MqResult<PhoteCollect>> {
    final PhotoListCallback callback;

    PhotoCollectType(PhotoListCallback photoListCallback) {
        callback = photoListCallback;
    }
}
