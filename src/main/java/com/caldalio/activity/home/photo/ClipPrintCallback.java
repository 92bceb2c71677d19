/*
 * Callback that sendPrintJob hands to reportMileage; its failure and success handlers both do
 * nothing, so the report's outcome is not acted on.
 */
package com.caldalio.activity.home.photo;

import com.caldalio.api.ResponseCallback;

class ClipPrintCallback extends ResponseCallback {
    final PhotoClipActivity activity;

    ClipPrintCallback(PhotoClipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String decode) {
    }

    @Override
    public void onSuccess(String response2) {
    }
}
