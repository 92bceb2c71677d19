/*
 * Captures the full generic type MqListResult<ErrorDetail> for fastjson, so list items parse as
 * ErrorDetail; owner records the callback that created it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;

class ErrorDetailResultType extends TypeReference<MqListResult<ErrorDetail>> {
    ErrorDetailResultType(ErrorListLoadCallback owner) {
        super();
        this.owner = owner;
    }

    final ErrorListLoadCallback owner;
}
