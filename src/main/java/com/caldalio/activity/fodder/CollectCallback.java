/*
 * Applies the server's reply to a whole-item collect toggle. It stores the returned count, flips
 * the collected flag and copies the flag onto each picture. It then redraws the star and the
 * pager, and posts the updated FodderInfo on the EventBus for subscribers such as the search list.
 */
package com.caldalio.activity.fodder;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

class CollectCallback extends ResponseCallback {
    final FodderDetailActivity activity;

    CollectCallback(FodderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String error) {
        MqResult result = JsonUtils.parse(error, new ResultStringTypeRef(this));
        // The reply's data holds the new collect count as a string, which refreshStarState shows
        // as the star text.
        activity.fodderInfo.setCollect((String)result.getData());
        activity.fodderInfo.setHasCollect(!activity.fodderInfo.isHasCollect());
        for (Picture picture : activity.fodderInfo.getPictureList()) {
            picture.setHasCollect(activity.fodderInfo.isHasCollect());
        }
        activity.pictureAdapter.setPictures(activity.fodderInfo.getPictureList());
        activity.view_pager.setAdapter(activity.pictureAdapter);
        activity.refreshStarState();
        EventBus.getDefault().post(activity.fodderInfo);
    }

    @Override
    public void onFailure(String error) {

    }
}
