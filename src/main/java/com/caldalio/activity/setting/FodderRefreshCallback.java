package com.caldalio.activity.setting;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.FodderEvent;

import org.greenrobot.eventbus.e_2;

/**
 * Acts only in onFailure, where it sends a FodderEvent carrying 0 through e_2.a(). onSuccess is
 * empty.
 */
class FodderRefreshCallback extends ResponseCallback {
    final FavoritePhotoActivity activity;

    FodderRefreshCallback(FavoritePhotoActivity favoritePhotoActivity) {
        this.activity = favoritePhotoActivity;
    }

    @Override
    public void onSuccess(String str) {

    }

    @Override
    public void onFailure(String str) {
        e_2.a().b(new FodderEvent(0));
    }
}
