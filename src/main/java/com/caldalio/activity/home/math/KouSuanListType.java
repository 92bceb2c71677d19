/*
 * fastjson TypeReference subclass whose type argument keeps MqListResult<KouSuan> available at
 * runtime, so JsonUtils.parse can build that generic type.
 */
package com.caldalio.activity.home.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.MqListResult;

class KouSuanListType extends TypeReference<MqListResult<KouSuan>> {
    final ArithmeticDetailNewCallback owner;

    KouSuanListType(ArithmeticDetailNewCallback owner) {
        this.owner = owner;
    }
}
