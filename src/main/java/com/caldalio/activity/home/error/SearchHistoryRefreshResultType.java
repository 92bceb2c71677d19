/*
 * Captures the full generic type MqResult<ErrorList> for fastjson in the refresh path; owner is
 * the SearchHistoryRefreshCallbackTwo that made it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class SearchHistoryRefreshResultType extends TypeReference<MqResult<ErrorList>> {
    final SearchHistoryRefreshCallbackTwo owner;

    SearchHistoryRefreshResultType(SearchHistoryRefreshCallbackTwo owner) {
        super();
        this.owner = owner;
    }
}
