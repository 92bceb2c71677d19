/*
 * A fastjson TypeReference that keeps the generic type MqResult<PoetryEntityModel> for
 * PoetryContentCallback, together with that callback.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryContentType extends TypeReference<MqResult<PoetryEntityModel>> {
    final PoetryContentCallback owner;
    PoetryContentType(PoetryContentCallback callback) {
        this.owner = callback;
    }
}
