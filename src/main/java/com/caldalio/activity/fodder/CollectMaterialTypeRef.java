/*
 * Captures the generic type MqResult<CollectMaterial> for fastjson, so StarCallback can parse a
 * reply with typed data.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.CollectMaterial;

class CollectMaterialTypeRef extends TypeReference<MqResult<CollectMaterial>> {
    final StarCallback callback;

    CollectMaterialTypeRef(StarCallback callback) {
        this.callback = callback;
    }
}
