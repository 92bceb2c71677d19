/*
 * Subclassing fastjson's TypeReference keeps the full generic type MqResult<String> at runtime, so
 * parsing yields a typed String data field.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqResultStringTypeReference extends TypeReference<MqResult<String>> {
    final AvatarUploadCallback callback;

    MqResultStringTypeReference(AvatarUploadCallback callback) {
        this.callback = callback;
    }
}
