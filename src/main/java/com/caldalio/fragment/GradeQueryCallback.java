/*
 * Parses the reply as MqListResult<Grade> and refreshes ArithmeticItemFragment's gradeList in
 * place. On failure it only shows the message, so the previous list stays on screen.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Grade;
import com.caldalio.entity.MqListResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * Fills the grade's arithmetic topics into the list that the adapter shows.
 */
class GradeQueryCallback extends ResponseCallback {
    final ArithmeticItemFragment fragment;

    GradeQueryCallback(ArithmeticItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        MqListResult<Grade> result = JsonUtils.parse(data, new TypeReference<MqListResult<Grade>>() {
        });
        // Clears, then refills the same list object, so anything holding that reference sees the
        // new items, and the reply fully replaces the old ones.
        fragment.gradeList.clear();
        fragment.gradeList.addAll(result.getData());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.show(fragment.activity, message);
    }
}
