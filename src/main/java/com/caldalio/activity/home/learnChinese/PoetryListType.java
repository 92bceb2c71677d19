/*
 * A fastjson TypeReference that captures MqResult<List<Poetry>>, the shape that PoetryTypeCallback
 * parses. It keeps that callback.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;

import java.util.List;

class PoetryListType extends TypeReference<MqResult<List<Poetry>>> {
    final PoetryTypeCallback owner;
    PoetryListType(PoetryTypeCallback callback) {
        this.owner = callback;
    }
}
