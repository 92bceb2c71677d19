/*
 * Applies text alignment value 1. While editing, it goes to the selected canvas's text and the
 * canvas is redrawn; with nothing selected nothing changes. Outside editing, the activity's
 * current text style is fetched, changed and set back.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.TextStyle;

class TagTextAlignLeftListener implements View.OnClickListener {
    final TagActivity activity;

    TagTextAlignLeftListener(final TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.editing) {
            if (this.activity.selectedCanvas != null) {
                this.activity.selectedCanvas.imageText.setTextAlign(1);
                this.activity.invalidateCanvas();
            }
        }
        else {
            final TextStyle currentTextStyle = this.activity.getCurrentTextStyle();
            currentTextStyle.setTextAlign(1);
            this.activity.setCurrentTextStyle(currentTextStyle);
        }
    }
}
