/*
 * Carries the generic type MqResult<List<PoetryDetailEntity>> for fastjson parsing in
 * PoetryDetailCallback, and keeps a reference to the callback that created it.
 */
package com.caldalio.activity.home.learnChinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryDetailEntity;

import java.util.List;

class PoetryDetailTypeReference extends TypeReference<MqResult<List<PoetryDetailEntity>>> {
    final PoetryDetailCallback callback;

    PoetryDetailTypeReference(PoetryDetailCallback callback) {
        this.callback = callback;
    }

}
