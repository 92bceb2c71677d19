/*
 * Captures the full generic type MqResult<ErrorList> for fastjson in the load-more path; owner is
 * the SearchHistoryLoadCallback that made it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class SearchHistoryLoadResultType extends TypeReference<MqResult<ErrorList>> {
    final SearchHistoryLoadCallback owner;
    SearchHistoryLoadResultType(SearchHistoryLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
