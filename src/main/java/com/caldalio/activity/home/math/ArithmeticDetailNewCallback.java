/*
 * Receives the question-list response for ArithmeticDetaiNewlActivity and writes into its
 * questions list, llContent container and layNoData view. A failure shows the message as a toast
 * and reveals layNoData. A success parses the JSON through KouSuanListType and rebuilds the
 * question views.
 */
package com.caldalio.activity.home.math;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.MqListResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class ArithmeticDetailNewCallback extends ResponseCallback {
    final ArithmeticDetaiNewlActivity activity;

    ArithmeticDetailNewCallback(ArithmeticDetaiNewlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        // When the activity is no longer alive, the failure is dropped with no toast and no view
        // change.
        if (!ActivityUtils.isActivityAlive(this.activity.activity)) {
            return;
        }
        ToastUtils.show(this.activity.activity, msg);
        this.activity.layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String json) {
        // Same liveness guard as onFailure, so a late response never touches a finishing or
        // destroyed screen.
        if (!ActivityUtils.isActivityAlive(this.activity.activity)) {
            return;
        }
        MqListResult<KouSuan> res = JsonUtils.parse(json, new KouSuanListType(this));
        if (res != null && res.getData() != null) {
            // Old questions and their views are cleared first, so each load replaces the list
            // instead of appending to it.
            this.activity.questions.clear();
            this.activity.llContent.removeAllViews();
            this.activity.questions.addAll(res.getData());
            // A present but empty data list leaves the content blank without showing layNoData;
            // only a null result or null data reveal it.
            if (!this.activity.questions.isEmpty()) {
                this.activity.addQuestionViews();
            }
        } else {
            this.activity.layNoData.setVisibility(View.VISIBLE);
        }
    }
}
