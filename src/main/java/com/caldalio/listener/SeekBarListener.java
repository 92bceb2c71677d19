/*
 * Both methods here are empty, so subclasses must still implement onStopTrackingTouch and override
 * only what they need.
 */
package com.caldalio.listener;

import android.widget.SeekBar;

public abstract class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 进度改变。progress 为当前改变的进度
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

}
