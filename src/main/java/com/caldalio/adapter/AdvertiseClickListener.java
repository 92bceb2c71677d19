/*
 * Opens WebActivity for the tapped advertisement, passing its jump URL under "KEY_URL" and true
 * under "KEY_TITLE". The intent is started through ActivityUtils, and the adapter reference is
 * held but not read when tapped.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;
import com.caldalio.entity.AdvertiseInfo;

class AdvertiseClickListener implements View.OnClickListener {
    final AdvertiseBannerAdapter adapter;
    final Context context;
    final AdvertiseInfo info;

    AdvertiseClickListener(AdvertiseBannerAdapter adapter, Context context, AdvertiseInfo info) {
        this.adapter = adapter;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_URL", info.getJumpUrl());
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }
}
