/*
 * Handles the reply to starring one picture. It syncs fodderInfo's collected flag with the
 * server's and adjusts the displayed count to match. It then redraws the star and posts fodderInfo
 * for subscribers such as the search list.
 */
package com.caldalio.activity.fodder;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.CollectMaterial;
import com.caldalio.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

class StarCallback extends ResponseCallback {
    final FodderDetailActivity activity;

    StarCallback(FodderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String error) {
        MqResult<CollectMaterial> t = JsonUtils.parse(error, new CollectMaterialTypeRef(this));
        // The count moves only when the state changes. For example, collected with "12" and a
        // reply of not collected gives "11". getCollect must hold a number, or parseLong throws.
        if (activity.fodderInfo.isHasCollect() != t.getData().isUserHasCollectMaterial()) {
            if (activity.fodderInfo.isHasCollect())
                activity.fodderInfo.setCollect("" + (Long.parseLong(activity.fodderInfo.getCollect()) - 1));
            else
                activity.fodderInfo.setCollect("" + (Long.parseLong(activity.fodderInfo.getCollect()) + 1));
        }
        activity.fodderInfo.setHasCollect(t.getData().isUserHasCollectMaterial());
        activity.refreshStarState();
        EventBus.getDefault().post(activity.fodderInfo);
    }

    @Override
    public void onFailure(String error) {

    }
}
