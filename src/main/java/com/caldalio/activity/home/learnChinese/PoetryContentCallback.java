/*
 * Handles the poetry-content reply for LearnChineseListActivity. A failure shows a long toast and
 * then closes the loading indicator. A success closes loading, parses MqResult<PoetryEntityModel>,
 * clears poetries, and passes the whole content list to activity.addCategories before notifying
 * the adapter. Unlike the category and list callbacks, it passes on every entry, not just the
 * first entry's list.
 */
package com.caldalio.activity.home.learnChinese;

import com.blankj.utilcode.util.ToastUtils;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.entity.PoetryEntityModel;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryContentCallback extends ResponseCallback {
    final LearnChineseListActivity activity;
    PoetryContentCallback(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showLong(message);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(String message) {
        activity.dismissLoading();

        MqResult<PoetryEntityModel> entityModelMqResult = JsonUtils.fromJson(message, new PoetryContentType(this));
        // The parse result and its data must be non-null, while the content may be empty.
        List<PoetryEntity> poetryList = entityModelMqResult.getData().getContent();
        // An empty content list clears the current poetries from the screen.
        if (ListUtils.isEmpty(poetryList)) {
            activity.poetries.clear();
            activity.listAdapter.notifyDataSetChanged();
            return;
        }

        activity.poetries.clear();
        // poetries is empty by the time addCategories runs, so nothing from the previous reply is
        // left in it.
        activity.addCategories(poetryList);
        // 更新列表
        activity.listAdapter.notifyDataSetChanged();
    }
}
