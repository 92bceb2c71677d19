/*
 * Supplies the full generic type MqResult<LoginInfo> to fastjson so that ThirdLoginCallback's
 * parsed reply keeps a typed LoginInfo payload.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class ThirdLoginTypeToken extends TypeReference<MqResult<LoginInfo>> {
    final ThirdLoginCallback callback;

    ThirdLoginTypeToken(ThirdLoginCallback callback) {
        this.callback = callback;
    }
}
