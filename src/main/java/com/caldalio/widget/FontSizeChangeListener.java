/*
 * Applies seek bar progress as the text size of ViewFontSet's shared textStyle and reports that
 * style to its listener.
 */
package com.caldalio.widget;

import android.widget.SeekBar;

class FontSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    final ViewFontSet fontSet;

    FontSizeChangeListener(ViewFontSet fontSet) {
        this.fontSet = fontSet;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the size unchanged, whether the user or code moved the bar; with no
        // listener set, the style is not updated at all.
        if (fontSet.fontChangeListener != null) {
            fontSet.textStyle.setTextSize(progress);
            fontSet.fontChangeListener.onTextStyleChanged(fontSet.textStyle);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
