/*
 * Captures the full generic type MqResult<ErrorList> for fastjson so the data parses as ErrorList;
 * owner is the ScanHistoryLoadCallback that made it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ErrorListResultType extends TypeReference<MqResult<ErrorList>> {
    ErrorListResultType(ScanHistoryLoadCallback owner) {
        super();
        this.owner = owner;
    }

    final ScanHistoryLoadCallback owner;
}
