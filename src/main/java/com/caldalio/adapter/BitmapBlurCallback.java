/*
 * Glide target that, once a drawable arrives, passes its bitmap to
 * OpenCvImageProcessor.thresholdBitmap with 21 and stores the result in the formula adapter's
 * blurredBitmap field; a null resource leaves that field as it was.
 */
package com.caldalio.adapter;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldalio.activity.OpenCvImageProcessor;

class BitmapBlurCallback extends SimpleTarget<BitmapDrawable> {
    final FormulaAdapter adapter;

    BitmapBlurCallback(FormulaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(BitmapDrawable resource, Transition transition) {
        if (resource != null) {
            adapter.blurredBitmap = OpenCvImageProcessor.thresholdBitmap(adapter.context, resource.getBitmap(), 21);
        }
    }
}
