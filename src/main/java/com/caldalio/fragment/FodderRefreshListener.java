/*
 * Pull-to-refresh hook for FodderFragment: each pull calls refreshFodders, and any page reset
 * happens there, not here.
 */
package com.caldalio.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class FodderRefreshListener implements OnRefreshListener {
    final FodderFragment fragment;

    FodderRefreshListener(FodderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshFodders();
    }
}
