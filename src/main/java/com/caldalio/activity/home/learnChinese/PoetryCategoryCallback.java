/*
 * Handles the poetry-category reply for LearnChineseListActivity. Both outcomes close the loading
 * indicator first, and a failure then shows its message in a long toast. On success the reply is
 * parsed as MqResult<PoetryEntityModel>. Only the first content entry's poem list replaces
 * activity.poetries, and then the adapter is notified. An empty content list or an empty first
 * list clears the screen instead.
 */
package com.caldalio.activity.home.learnChinese;

import com.blankj.utilcode.util.ToastUtils;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.entity.PoetryEntityModel;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryCategoryCallback extends ResponseCallback {
    final LearnChineseListActivity activity;
    PoetryCategoryCallback(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        ToastUtils.showLong(message);
    }

    @Override
    public void onSuccess(String message) {
        activity.dismissLoading();

        MqResult<PoetryEntityModel> entityModelMqResult = JsonUtils.fromJson(message, new PoetryCategoryType(this));
        // The parsed result and its data must both be non-null here. Only the content list itself
        // may be empty.
        List<PoetryEntity> poetryList = entityModelMqResult.getData().getContent();
        if (ListUtils.isEmpty(poetryList)) {
            activity.poetries.clear();
            activity.listAdapter.notifyDataSetChanged();
            return;
        }

        // Only the first PoetryEntity is used, and any further entries in content are ignored.
        List<Poetry> poetries = poetryList.get(0).getList();
        // An empty inner list clears the current poetries from the screen.
        if (ListUtils.isEmpty(poetries)) {
            activity.poetries.clear();
            activity.listAdapter.notifyDataSetChanged();
            return;
        }

        // The list is cleared before adding so it holds exactly this reply's poems. For example,
        // 12 old poems and 5 new ones leave 5.
        activity.poetries.clear();
        activity.poetries.addAll(poetries);
        // 更新列表
        activity.listAdapter.notifyDataSetChanged();
    }
}
