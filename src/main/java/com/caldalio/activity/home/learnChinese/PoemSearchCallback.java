package com.caldalio.activity.home.learnChinese;

import android.view.View;

import com.blankj.utilcode.util.E;
import com.blankj.utilcode.util.a_2;
import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ListUtils;

import java.util.List;

/**
 * Puts poem search results into the activity. Both callbacks return early when
 * a_2.a(activity.activity) is false, so no views are touched then.
 */
class PoemSearchCallback extends ResponseCallback {

    private final PoemSearchResultListActivity activity;

    PoemSearchCallback(PoemSearchResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        if (! a_2.a(activity.activity)) return;
        activity.dismissLoading();
        activity.layNoData.setVisibility(View.VISIBLE);
        E.a(msg);
    }

    @Override
    public void onFailure(String data) {
        if (! a_2.a(activity.activity)) return;
        activity.dismissLoading();
        // A non-empty parsed list is appended to poems, so earlier entries stay. An empty list
        // shows layNoData instead.
        List searchItems = JsonUtils.parse(data, new PoemSearchTypeReference(this)).getData();
        if (!ListUtils.isEmpty(searchItems)) {
            activity.poems.addAll(searchItems);
            activity.searchAdapter.e();
        } else {
            activity.layNoData.setVisibility(View.VISIBLE);
        }
    }
}
