/*
 * Empty fastjson TypeReference subclass that keeps MqResult<Mileage> available at runtime, so
 * JsonUtils can build the generic result type for MileageListCallback.
 */
package com.caldalio.activity.setting;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Mileage;
import com.caldalio.entity.MqResult;

class MileageResultType extends TypeReference<MqResult<Mileage>> {
    final MileageListCallback owner;

    MileageResultType(MileageListCallback mileageListCallback) {
        this.owner = mileageListCallback;
    }
}
