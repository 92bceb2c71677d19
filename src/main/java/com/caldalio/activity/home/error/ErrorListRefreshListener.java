/*
 * Pull-to-refresh handler for the error list: it restarts paging at page 1, clears the
 * no-more-data flag and then asks the activity to load again.
 */
package com.caldalio.activity.home.error;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class ErrorListRefreshListener implements OnRefreshListener {

    ErrorListRefreshListener(ErrorListActivity activity) {
        this.activity = activity;
    }

    final ErrorListActivity activity;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.pageNum = 1;
        // Both resets happen before loadErrorList, so a list that had reached its last page can
        // load further pages again.
        activity.refresh_layout.setNoMoreData(false);
        activity.loadErrorList();
    }
}
