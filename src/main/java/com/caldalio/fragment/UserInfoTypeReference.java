/*
 * Captures the generic type MqResult of UserInfo as a fastjson TypeReference, so the data field is
 * parsed as UserInfo. UserInfoHttpCallback passes itself in as owner.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;

class UserInfoTypeReference extends TypeReference<MqResult<UserInfo>> {
    final UserInfoHttpCallback owner;

    UserInfoTypeReference(UserInfoHttpCallback userInfoHttpCallback) {
        this.owner = userInfoHttpCallback;
    }
}
