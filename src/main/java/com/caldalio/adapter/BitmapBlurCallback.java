package com.caldalio.adapter;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;
import com.caldalio.activity.OpenCvImageProcessor;

/**
 * Receives the loaded bitmap and stores the processed result on the adapter.
 */
class BitmapBlurCallback extends h_2<BitmapDrawable> {
    final FormulaAdapter adapter;

    BitmapBlurCallback(FormulaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(BitmapDrawable resource, b_2 transition) {
        // A null resource leaves the earlier blurredBitmap unchanged.
        if (resource != null) {
            adapter.blurredBitmap = OpenCvImageProcessor.thresholdBitmap(adapter.context, resource.getBitmap(), 21);
        }
    }
}
