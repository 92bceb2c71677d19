/*
 * Handles the server reply to a collect request for LearnChineseDetailsActivity: both outcomes
 * dismiss the loading indicator, while success sets collected, shows the marked icon, reloads the
 * detail for titleUri and posts a refresh event.
 */
package com.caldalio.activity.home.learnChinese;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;

class CollectPoemCallback extends ResponseCallback {

    final LearnChineseDetailsActivity activity;

    CollectPoemCallback(LearnChineseDetailsActivity activity) {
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

        ToastUtils.showLong("收藏成功");

        activity.collected = true;
        activity.ivGroup.setImageResource(R.mipmap.learn_poetry_group);

        activity.loadDetail(activity.titleUri);

        activity.postRefreshEvent();
    }
}
