/*
 * Load-more hook for FodderFragment's refresh layout. It raises the shared pageNum before calling
 * loadFodders, and FodderLoadCallback rolls that increase back if the request fails.
 */
package com.caldalio.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Asks for the page after the last one loaded.
 */
class FodderLoadMoreListener implements OnLoadMoreListener {
    final FodderFragment fragment;

    FodderLoadMoreListener(FodderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum++;
        fragment.loadFodders();
    }
}
