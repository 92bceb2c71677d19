/*
 * Applies start alignment to text in TagActivity. In editing mode it changes the selected canvas's
 * imageText and redraws, and does nothing if no canvas is selected. Otherwise it sets the
 * alignment on the current TextStyle and stores it back through setCurrentTextStyle.
 */
package com.caldalio.activity.home;

import android.view.Gravity;
import android.view.View;

import com.caldalio.entity.TextStyle;

class TagAlignLeftListener implements View.OnClickListener {
    final TagActivity activity;

    TagAlignLeftListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editing) {
            if (activity.selectedCanvas != null) {
                activity.selectedCanvas.imageText.setTextAlign(Gravity.START);
                activity.invalidateCanvas();
            }
        } else {
            // The style is read, changed and written back, so other settings already in it are
            // kept.
            TextStyle textStyle = activity.getCurrentTextStyle();
            textStyle.setTextAlign(Gravity.START);
            activity.setCurrentTextStyle(textStyle);
        }
    }
}
