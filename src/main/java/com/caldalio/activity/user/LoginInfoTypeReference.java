/*
 * Subclassing fastjson's TypeReference keeps the full generic type MqResult<LoginInfo> at runtime,
 * and the login callbacks hand it to JsonUtils.parse.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginInfoTypeReference extends TypeReference<MqResult<LoginInfo>> {
    final com.caldalio.api.ResponseCallback owner;
    LoginInfoTypeReference(com.caldalio.api.ResponseCallback owner) {
        this.owner = owner;
    }
}
