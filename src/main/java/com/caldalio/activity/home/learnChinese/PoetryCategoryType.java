/*
 * A fastjson TypeReference that captures MqResult<PoetryEntityModel> for PoetryCategoryCallback's
 * parse. It also stores the owning callback.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryCategoryType extends TypeReference<MqResult<PoetryEntityModel>> {
    final PoetryCategoryCallback owner;
    PoetryCategoryType(PoetryCategoryCallback callback) {
        this.owner = callback;
    }
}
