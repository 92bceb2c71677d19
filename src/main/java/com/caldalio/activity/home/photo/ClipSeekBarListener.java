/*
 * Watches the saturation seek bar and, on every progress change, whether made by the user or set
 * in code, passes the progress divided by 100 to applySaturation.
 */
package com.caldalio.activity.home.photo;

import android.widget.SeekBar;

class ClipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoClipActivity activity;

    ClipSeekBarListener(PhotoClipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 100.0 keeps the fraction, so progress 50 gives saturation 0.5, where integer
        // division would give 0.
        activity.applySaturation((float) (progress/100.0));
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
