/*
 * Parses one page of favorited pictures for FavoritePhotoFragment and writes it into the
 * fragment's pictures, adapter, empty view and refresh layout. Both success and failure finish the
 * refresh and load-more animations, so neither spinner is left running.
 */
package com.caldalio.fragment.favorite;

import android.view.View;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.PhoteCollect;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.JsonUtils;

class PhotoListCallback extends ResponseCallback {
    final FavoritePhotoFragment fragment;

    PhotoListCallback(FavoritePhotoFragment favoritePhotoFragment) {
        fragment = favoritePhotoFragment;
    }

    @Override // com.caldalio.api.ResponseCallback
    public void onFailure(String response) {
        // Page 1 loads come here too; only a failed later page is stepped back.
        fragment.page = Math.max(1, fragment.page - 1);
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }

    @Override // com.caldalio.api.ResponseCallback
    public void onSuccess(String responseDescription) {
        MqResult<PhoteCollect> mqResult = JsonUtils.fromJson(responseDescription, new PhotoCollectType(this));
        // The response is expected to carry data with a list; neither is null-checked.
        PhoteCollect data = mqResult.getData();
        for (Picture picture : data.getList()) {
            // Each picture in this list is a favorite, so it is marked as collected before it is
            // shown.
            picture.setHasCollect(true);
        }
        // Page 1 replaces the list, so a refresh drops the old pictures; later pages append, so
        // page 2 adds up to 20 more.
        if (fragment.page == 1) {
            fragment.pictures = data.getList();
        } else {
            fragment.pictures.addAll(data.getList());
        }
        // This only ever sets no-more-data; refreshPhotos is what turns it off again.
        if (!data.isHasNextPage()) {
            fragment.refresh_layout.setNoMoreData(true);
        }
        // The adapter gets the list whether or not it has entries.
        if (fragment.pictures.isEmpty()) {
            fragment.layNoData.setVisibility(View.VISIBLE);
            fragment.adapter.setList(fragment.pictures);
        } else {
            fragment.layNoData.setVisibility(View.GONE);
            fragment.adapter.setList(fragment.pictures);
        }
        fragment.refresh_layout.finishRefresh();
        fragment.refresh_layout.finishLoadMore();
    }
}
