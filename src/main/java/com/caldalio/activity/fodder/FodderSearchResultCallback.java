/*
 * Receives the keyword request's response. On success it parses the JSON into an MqResult, stores
 * the result data as the activity's keyword list and asks the activity to show it. On failure it
 * does nothing, so the previous keywords stay.
 */
package com.caldalio.activity.fodder;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class FodderSearchResultCallback extends ResponseCallback {
    final FodderSearchActivity activity;

    FodderSearchResultCallback(FodderSearchActivity fodderSearchActivity) {
        this.activity = fodderSearchActivity;
    }

    @Override
    public void onSuccess(String s) {
        MqResult result = JsonUtils.fromJson(s, new FodderSearchRequestListener(this));
        // Raw cast: the result data is taken as a List, and its element types are not checked
        // here.
        activity.keyWords = (List) result.getData();
        activity.showKeywords();
    }

    @Override
    public void onFailure(String s) {
    }
}
