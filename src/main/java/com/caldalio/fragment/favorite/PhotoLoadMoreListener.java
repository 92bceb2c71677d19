/*
 * Advances FavoritePhotoFragment to the next page and loads it when the user pulls up.
 * PhotoListCallback appends the pictures on success and steps page back on failure.
 */
package com.caldalio.fragment.favorite;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PhotoLoadMoreListener implements OnLoadMoreListener {
    final FavoritePhotoFragment fragment;

    PhotoLoadMoreListener(FavoritePhotoFragment favoritePhotoFragment) {
        fragment = favoritePhotoFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.loadPhotos();
    }
}
