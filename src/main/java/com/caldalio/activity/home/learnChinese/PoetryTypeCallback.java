/*
 * Loads the options for one filter category of LearnChineseListActivity. On success the reply is
 * parsed as MqResult<List<Poetry>>. For the "类型" category, each entry whose label equals
 * activity.label is marked as selected. A non-empty list is cached in activity.poetryGroups under
 * the category, and then showScreen(category) displays it. A failure or an empty list hides flPop
 * instead.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.api.ResponseCallback;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryTypeCallback extends ResponseCallback {
    final LearnChineseListActivity activity;
    final String category;
    PoetryTypeCallback(LearnChineseListActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showLong(message);
        activity.flPop.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String message) {
        MqResult<List<Poetry>> result = JsonUtils.fromJson(message, new PoetryListType(this));
        // result must be non-null, but getData may return null. The checks below allow for a null
        // list.
        List<Poetry> poetryList = result.getData();

        if ("类型".equals(category) && poetryList != null) {
            // 将选中的类型单独标记出来
            for (Poetry poetry : poetryList) {
                // activity.label must be non-null because equals is called on it. Every matching
                // entry is marked, not only the first one.
                if (activity.label.equals(poetry.getLabel())) {
                    poetry.setSelect(true);
                }
            }
        }

        if (ListUtils.isEmpty(poetryList)) {
            activity.flPop.setVisibility(View.GONE);
            return;
        }

        // put replaces any list cached earlier for the same category, so showScreen sees the
        // latest options.
        activity.poetryGroups.put(category, poetryList);
        activity.showScreen(category);
    }
}
