/*
 * Pull-to-refresh handler for search history that reruns the activity's initData. Unlike
 * ErrorListRefreshListener, it resets no page counter or no-more-data flag itself.
 */
package com.caldalio.activity.home.error;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class SearchHistoryRefreshListener implements OnRefreshListener {

    SearchHistoryRefreshListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    final SearchHistoryActivity activity;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.initData();
    }
}
