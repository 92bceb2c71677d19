/*
 * Copies crop changes reported by a CropImageView into fields of the CropNewActivity passed to the
 * constructor.
 */
package com.caldalio.activity.home.error;

import android.graphics.RectF;

import com.caldalio.views.CropImageView;

class CropNewImageCallback implements CropImageView.CropImageListener {

    final CropNewActivity activity;

    CropNewImageCallback(final CropNewActivity Activity) {
        this.activity = Activity;

    }

    @Override
    public void onCropRectChanged(RectF rf) {
        // Keeps the very RectF instance received, so later changes to that object are visible
        // through cropRect.
        this.activity.cropRect = rf;

    }

    @Override
    public void onCropEdgesChanged(RectF rf) {
        // Each edge update clears isPortrait, then stores left, right, top and bottom as separate
        // floats.
        this.activity.isPortrait = false;
        this.activity.cropLeft = rf.left;
        this.activity.cropRight = rf.right;
        this.activity.cropTop = rf.top;
        this.activity.cropBottom = rf.bottom;

    }

}
