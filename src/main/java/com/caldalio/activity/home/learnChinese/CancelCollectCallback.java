/*
 * Handles the server reply to an un-collect request for LearnChineseDetailsActivity: both outcomes
 * dismiss the loading indicator, and only success clears the collected flag, swaps the icon to its
 * unmarked image and posts a refresh event.
 */
package com.caldalio.activity.home.learnChinese;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class CancelCollectCallback extends ResponseCallback {

    final LearnChineseDetailsActivity activity;

    CancelCollectCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.dismissLoading();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissLoading();

        ToastUtils.showLong("取消收藏");

        activity.collected = false;

        activity.ivGroup.setImageResource(R.mipmap.learn_poetry_group_false);

        activity.postRefreshEvent();
    }
}
