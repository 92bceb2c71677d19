/*
 * Handles the reply to clearing the scan history. Failure only toasts the returned text. Success
 * empties errorList, hands it to the adapter, shows the no-data layout, hides text_right and sets
 * the empty tip.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.ToastUtils;

class ScanHistoryEmptyCallback extends ResponseCallback {

    ScanHistoryEmptyCallback(ScanHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    final ScanHistoryActivity activity;

    @Override
    public void onFailure(String result) {
        ToastUtils.show(activity.activity, result);
    }

    @Override
    public void onSuccess(String error) {
        // The list is cleared in place and the same object is passed to setData, so the activity's
        // errorList and the adapter's data both end up empty.
        activity.errorList.clear();
        activity.adapter.setData(activity.errorList);
        activity.layout_nodata.setVisibility(View.VISIBLE);
        activity.text_right.setVisibility(View.GONE);
        activity.tvTips.setText("空空如也，换去扫描吧~");
    }
}
