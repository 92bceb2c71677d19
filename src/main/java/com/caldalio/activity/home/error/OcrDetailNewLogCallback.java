package com.caldalio.activity.home.error;

import android.util.Log;

import com.caldalio.api.ResponseCallback;
import com.caldalio.utils.EventSender;

class OcrDetailNewLogCallback extends ResponseCallback {

    OcrDetailNewLogCallback(OcrDetailNewActivity activity) {
        super();
        this.activity = activity;
    }

    final OcrDetailNewActivity activity;

    @Override
    public void onFailure(String result) {
        Log.e("CropActivty", "collect_search_subjectRead--false:" + result);
    }

    @Override
    public void onSuccess(String error) {
        // This path only logs and sends event 100024; onFailure logs the returned text and sends
        // nothing.
        Log.e("CropActivty", "collect_search_subjectRead--success");
        EventSender.send(100024);
    }
}
