/*
 * A Glide SimpleTarget tied to an OcrEditActivity. Glide calls onResourceReady on the main thread
 * with the decoded BitmapDrawable, and this override takes no action with it.
 */
package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class OcrImageTarget extends SimpleTarget<BitmapDrawable> {

    final OcrEditActivity activity;

    OcrImageTarget(OcrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {

    }
}
