package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;

/**
 * Keeps the activity, but the override below does nothing.
 */
class OcrImageTarget extends h_2<BitmapDrawable> {

    final OcrEditActivity activity;

    OcrImageTarget(OcrEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The received drawable and transition are not used.
     */
    @Override
    public void a(BitmapDrawable resource, b_2 transition) {

    }
}
