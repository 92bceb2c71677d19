/*
 * Turns the tag screen's size slider into a text size computed as progress / 3 + 12. In editing
 * mode the size goes to the selected text element and the canvas is redrawn; otherwise it is
 * stored in the current text style. The start and stop tracking callbacks do nothing.
 */
package com.caldalio.activity.home;

import android.widget.SeekBar;

import com.caldalio.entity.TextStyle;

class TagTextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final TagActivity activity;

    TagTextSizeListener(TagActivity tagActivity) {
        this.activity = tagActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        if (activity.editing) {
            if (activity.selectedCanvas != null) {
                // Integer division groups progress in steps of three: progress 0 gives 12,
                // progress 31 gives 10 + 12 = 22, and progress 100 gives 45.
                activity.selectedCanvas.imageText.setPaintTextSize((progress / 3) + 12);
                activity.invalidateCanvas();
            }
            // In editing mode with no selection, a slider move is ignored entirely.
            return;
        }
        TextStyle currentTextStyle = activity.getCurrentTextStyle();
        // The same formula as the editing branch, so both paths give the same size for a given
        // slider position.
        currentTextStyle.setTextSize((progress / 3) + 12);
        activity.setCurrentTextStyle(currentTextStyle);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
