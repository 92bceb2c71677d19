/*
 * Turns a pull-down into FavoritePhotoFragment.refreshPhotos, which resets to page 1, re-enables
 * load more and reloads, so the new page replaces the grid.
 */
package com.caldalio.fragment.favorite;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class PhotoRefreshListener implements OnRefreshListener {
    final FavoritePhotoFragment fragment;

    PhotoRefreshListener(FavoritePhotoFragment favoritePhotoFragment) {
        fragment = favoritePhotoFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshPhotos();
    }
}
