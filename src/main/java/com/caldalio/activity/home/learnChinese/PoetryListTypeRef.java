/*
 * A fastjson TypeReference that captures MqResult<PoetryEntityModel> for PoetryListCallback's
 * parse. It keeps the callback.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryListTypeRef extends TypeReference<MqResult<PoetryEntityModel>> {
    final PoetryListCallback owner;
    PoetryListTypeRef(PoetryListCallback callback) {
        this.owner = callback;
    }
}
