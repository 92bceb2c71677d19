package com.caldalio.activity.fodder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more requests the next page; SearchResultCallback appends it because pageNum is then above
 * 1.
 */
class LoadMoreListener implements com.scwang.smartrefresh.layout.b.b_2 {
    final FodderSearchActivity activity;

    LoadMoreListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        activity.pageNum++;
        activity.searchFodders();
    }
}
