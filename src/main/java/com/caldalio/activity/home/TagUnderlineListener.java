/*
 * Turns underline on or off for TagActivity text to match the clicked MyCheckBox. In editing mode
 * it changes the selected canvas's imageText and redraws, and does nothing if no canvas is
 * selected. Otherwise it stores underline in the current TextStyle as 1 or 0 and writes the style
 * back.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.TextStyle;
import com.caldalio.views.MyCheckBox;

class TagUnderlineListener implements View.OnClickListener {
    final TagActivity activity;

    TagUnderlineListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editing) {
            if (activity.selectedCanvas != null) {
                // This listener works only on a MyCheckBox; any other clicked view makes the cast
                // throw.
                MyCheckBox myCheckBox = (MyCheckBox) v;
                if (myCheckBox.isChecked()) {
                    activity.selectedCanvas.imageText.setUnderlineText(true);
                } else {
                    activity.selectedCanvas.imageText.setUnderlineText(false);
                }
                // A redraw is needed for the canvas to show the changed underline.
                activity.invalidateCanvas();
            }
        } else {
            TextStyle textStyle = activity.getCurrentTextStyle();
            MyCheckBox myCheckBox = (MyCheckBox) v;
            if (myCheckBox.isChecked()) {
                // TextStyle uses 1 for underlined and 0 for plain, while imageText takes a
                // boolean.
                textStyle.setUnderlineText(1);
            } else {
                textStyle.setUnderlineText(0);
            }
            //刷新图片
            activity.setCurrentTextStyle(textStyle);
        }
    }
}
