/*
 * Fastjson type token for MqResult<VersionUpdateBean>; subclassing keeps the nested generic type
 * available at runtime for JsonUtils.parseObject.
 */
package com.caldalio.activity;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.home.VersionUpdateBean;

class VersionTypeReference extends TypeReference<MqResult<VersionUpdateBean>> {

    final VersionCheckCallback outer;

    VersionTypeReference(VersionCheckCallback outer) {
        super();
        this.outer = outer;
    }
}
