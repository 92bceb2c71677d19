package com.caldalio.activity.home.learnChinese;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.E;
import com.caldalio.api.ResponseCallback;

/**
 * Runs after a collect request.
 */
class CollectPoemCallback extends ResponseCallback {

    final LearnChineseDetailsActivity activity;

    CollectPoemCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        activity.dismissLoading();
        E.a(msg);
    }

    /**
     * Sets the collected flag and icon right away, then reloads the detail by titleUri and posts a
     * refresh event.
     */
    @Override
    public void onFailure(String data) {
        activity.dismissLoading();

        E.a("收藏成功");

        activity.collected = true;
        activity.ivGroup.setImageResource(R.mipmap.learn_poetry_group);

        activity.loadDetail(activity.titleUri);

        activity.postRefreshEvent();
    }
}
