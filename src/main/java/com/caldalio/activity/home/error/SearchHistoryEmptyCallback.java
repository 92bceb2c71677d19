/*
 * Handles the reply to clearing the search history. Failure toasts the returned text. Success
 * empties errorList in place, passes that same list to the adapter and shows iv_noData.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.ToastUtils;

class SearchHistoryEmptyCallback extends ResponseCallback {
    SearchHistoryEmptyCallback(SearchHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final SearchHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String error) {
        // The clear must come before setData, so the adapter receives the emptied list and not the
        // old entries.
        activity.errorList.clear();
        activity.adapter.setData(activity.errorList);
        activity.iv_noData.setVisibility(View.VISIBLE);
    }
}
