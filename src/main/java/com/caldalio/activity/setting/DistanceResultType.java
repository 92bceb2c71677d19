/*
 * Empty fastjson TypeReference subclass that keeps the generic type MqResult<Long> at runtime, so
 * MileageDistanceCallback can parse a response whose data is a Long.
 */
package com.caldalio.activity.setting;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class DistanceResultType extends TypeReference<MqResult<Long>> {
    final MileageDistanceCallback owner;

    DistanceResultType(MileageDistanceCallback mileageDistanceCallback) {
        this.owner = mileageDistanceCallback;
    }
}
