/*
 * Loads the next page on pull-up by raising pageNum before searching. SearchResultCallback appends
 * that page, or lowers pageNum again on failure.
 */
package com.caldalio.activity.fodder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final FodderSearchActivity activity;

    LoadMoreListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageNum++;
        activity.searchFodders();
    }
}
