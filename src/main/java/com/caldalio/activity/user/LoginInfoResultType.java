/*
 * fastjson type token that keeps the generic type MqResult<LoginInfo> available at runtime when
 * the registration result is parsed.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginInfoResultType extends TypeReference<MqResult<LoginInfo>> {
  final RegisterResultCallback holder;

  LoginInfoResultType(RegisterResultCallback holder) {
    this.holder = holder;
  }
}
