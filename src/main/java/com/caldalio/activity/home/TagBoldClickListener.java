/*
 * Applies the bold checkbox on the tag screen. In editing mode it sets fake-bold on the selected
 * text element's paint and redraws; otherwise it stores the choice as 0 or 1 in the current text
 * style for text added later.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.TextStyle;
import com.caldalio.views.MyCheckBox;

class TagBoldClickListener implements View.OnClickListener {
    final TagActivity activity;

    TagBoldClickListener(TagActivity tagActivity) {
        this.activity = tagActivity;
    }

    @Override
    public void onClick(View view) {
        // In editing mode with nothing selected, the tap changes nothing, not even the current
        // style.
        if (activity.editing) {
            if (activity.selectedCanvas != null) {
                if (!((MyCheckBox) view).isChecked()) {
                    activity.selectedCanvas.imageText.getPaintText().setFakeBoldText(false);
                } else {
                    activity.selectedCanvas.imageText.getPaintText().setFakeBoldText(true);
                }
                // The canvas is redrawn so the paint change shows at once.
                activity.invalidateCanvas();
            }
            return;
        }
        // The style is read, changed and written back through setCurrentTextStyle, so the activity
        // sees the new value.
        TextStyle currentTextStyle = activity.getCurrentTextStyle();
        if (!((MyCheckBox) view).isChecked()) {
            currentTextStyle.setFakeBoldText(0);
        } else {
            currentTextStyle.setFakeBoldText(1);
        }
        activity.setCurrentTextStyle(currentTextStyle);
    }
}
