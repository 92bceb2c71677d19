/*
 * Reloads from the first page on pull-down. Clearing the no-more-data flag re-enables load-more
 * after an earlier search reached its last page.
 */
package com.caldalio.activity.fodder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
    final FodderSearchActivity activity;

    RefreshListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNum = 1;
        activity.refresh_layout.setNoMoreData(false);
        activity.searchFodders();
    }
}
