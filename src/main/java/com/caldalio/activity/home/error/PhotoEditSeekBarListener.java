/*
 * When the user lets go of the seek bar, it reads the progress, adjusts it to an odd number and
 * thresholds the activity's colorBitmap with it through OpenCvImageProcessor. It then shows the
 * result; a progress of 0 does nothing.
 */
package com.caldalio.activity.home.error;

import android.widget.SeekBar;

import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.listener.SeekBarListener;

//PhotoEditActivity
class PhotoEditSeekBarListener extends SeekBarListener {
    final PhotoEditActivity activity;

    PhotoEditSeekBarListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.eraseCount = seekBar.getProgress();
        if (this.activity.eraseCount == 0) {
            return;
        }
        // Even values go up by one, so 4 becomes 5, and thresholdBitmap only ever gets an odd
        // count; eraseCount keeps the adjusted value.
        if (this.activity.eraseCount % 2 == 0) {
            this.activity.eraseCount++;
        }
        activity.currentBitmap = OpenCvImageProcessor.thresholdBitmap(this.activity.activity, this.activity.colorBitmap, this.activity.eraseCount);
        // A null result leaves the previous image on screen, even though currentBitmap is now
        // null.
        if (this.activity.currentBitmap == null) {
            return;
        }
        this.activity.ivImg.setImageBitmap(this.activity.currentBitmap);
    }
}
