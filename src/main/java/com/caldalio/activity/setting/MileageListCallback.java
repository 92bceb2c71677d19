/*
 * Parses the mileage list response as MqResult<Mileage> through MileageResultType, keeps only
 * usable entries and passes them to MileageActivity's adapter through setNewData. A failed request
 * leaves the shown list as it was.
 */
package com.caldalio.activity.setting;

import android.text.TextUtils;

import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.Mileage;
import com.caldalio.entity.MileageInfo;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

class MileageListCallback extends ResponseCallback {
    final MileageActivity activity;

    MileageListCallback(MileageActivity mileageActivity) {
        this.activity = mileageActivity;
    }

    @Override
    public void onSuccess(String str) {
        MqResult result = JsonUtils.parseObject(str, new MileageResultType(this));
        List list = new ArrayList<>();
        // getData and getList are used without null checks, so a response with no data or no list
        // throws here before the adapter is touched.
        for (MileageInfo mileageInfo : ((Mileage) result.getData()).getList()) {
            // Null entries and entries with a null or empty nick name are dropped before the list
            // reaches setNewData.
            if (mileageInfo != null && !TextUtils.isEmpty(mileageInfo.getNickName())) {
                list.add(mileageInfo);
            }
        }
        // If every entry is filtered out, the adapter is given an empty list and the old rows are
        // replaced by none.
        this.activity.adapter.setNewData(list);
    }

    @Override
    public void onFailure(String str) {

    }
}
