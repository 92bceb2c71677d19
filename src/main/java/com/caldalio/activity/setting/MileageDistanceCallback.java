/*
 * Parses the mileage response as MqResult<Long> through DistanceResultType, writes the value into
 * MileageActivity's text_mileage with an m suffix, and shows text_tip only when the value is below
 * 100.
 */
package com.caldalio.activity.setting;

import android.view.View;

import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.JsonUtils;

class MileageDistanceCallback extends ResponseCallback {
    final MileageActivity activity;

    MileageDistanceCallback(MileageActivity mileageActivity) {
        this.activity = mileageActivity;
    }

    @Override
    public void onFailure(String str) {

    }

    @Override
    public void onSuccess(String str) {
        float mileage = ColorUtils.toFloat(JsonUtils.parseObject(str, new DistanceResultType(this)).getData());
        // Strictly below 100: 99.5 shows text_tip, while exactly 100 hides it with GONE so it
        // takes no space.
        if (mileage < 100.0f) {
            this.activity.text_tip.setVisibility(View.VISIBLE);
        } else {
            this.activity.text_tip.setVisibility(View.GONE);
        }
        // Float concatenation prints a decimal, so a distance of 120 appears as 120.0m.
        this.activity.text_mileage.setText(mileage + "m");
    }
}
