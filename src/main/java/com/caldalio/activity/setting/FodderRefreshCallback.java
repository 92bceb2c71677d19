package com.caldalio.activity.setting;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.event.FodderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts only in onSuccess, where it posts a FodderEvent carrying 0 through EventBus. onFailure is
 * empty.
 */
class FodderRefreshCallback extends ResponseCallback {
    final FavoritePhotoActivity activity;

    FodderRefreshCallback(FavoritePhotoActivity favoritePhotoActivity) {
        this.activity = favoritePhotoActivity;
    }

    @Override
    public void onFailure(String str) {

    }

    @Override
    public void onSuccess(String str) {
        EventBus.getDefault().post(new FodderEvent(0));
    }
}
