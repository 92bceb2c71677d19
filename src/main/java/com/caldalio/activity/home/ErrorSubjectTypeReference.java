/*
 * Fastjson TypeReference that keeps the full generic type MqListResult<ErrorSubject> at run time,
 * so parsing yields that result type with ErrorSubject items.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectTypeReference extends TypeReference<MqListResult<ErrorSubject>> {
    final  ErrorSubjectLoadCallback owner;

    ErrorSubjectTypeReference(ErrorSubjectLoadCallback owner1){
        owner=owner1;
    }
}
