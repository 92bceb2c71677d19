/*
 * Receives the poem search response for PoemSearchResultListActivity: failure shows the no-data
 * layout and a toast, while success parses the JSON through SearchTypeReference and either appends
 * the results to poems and refreshes searchAdapter or shows the no-data layout.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.ListUtils;

import java.util.List;

/**
 * Puts poem search results into the activity. Both callbacks return early when
 * ActivityUtils.isActivityAlive(activity.activity) is false, so no views are touched then.
 */
class PoemSearchCallback extends ResponseCallback {

    private final PoemSearchResultListActivity activity;

    PoemSearchCallback(PoemSearchResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        if (! ActivityUtils.isActivityAlive(activity.activity)) return;
        activity.dismissLoading();
        activity.layNoData.setVisibility(View.VISIBLE);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSuccess(String data) {
        if (! ActivityUtils.isActivityAlive(activity.activity)) return;
        activity.dismissLoading();
        List searchItems = JsonUtils.parse(data, new SearchTypeReference(this)).getData();
        if (!ListUtils.isEmpty(searchItems)) {
            // Results are appended rather than replacing earlier ones, so poems accumulates across
            // responses and the adapter must be told after each change.
            activity.poems.addAll(searchItems);
            activity.searchAdapter.notifyDataSetChanged();
        } else {
            // An empty result shows the no-data layout but leaves any poems already in the list in
            // place.
            activity.layNoData.setVisibility(View.VISIBLE);
        }
    }
}
