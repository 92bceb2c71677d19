/*
 * Switches italic skew for TagActivity text from the checked state of the clicked MyCheckBox. In
 * editing mode it sets skew on the selected canvas's imageText and redraws, and does nothing if no
 * canvas is selected. Otherwise it stores skew in the current TextStyle as 1 or 0 and writes the
 * style back.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.TextStyle;
import com.caldalio.views.MyCheckBox;

class TagSkewListener implements View.OnClickListener {
    final TagActivity activity;

    TagSkewListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editing) {
            if (activity.selectedCanvas != null) {
                // The cast requires this listener to be attached only to a MyCheckBox; any other
                // view type throws ClassCastException.
                MyCheckBox myCheckBox = (MyCheckBox) v;
                // The state is read as the box shows it when this listener runs, and the text is
                // set to match it.
                if (myCheckBox.isChecked()) {
                    activity.selectedCanvas.imageText.setTextSkewX(true);
                } else {
                    activity.selectedCanvas.imageText.setTextSkewX(false);
                }
                activity.invalidateCanvas();
            }
        } else {
            TextStyle textStyle = activity.getCurrentTextStyle();
            //这里是进行选中之后增加倾斜还是去掉倾斜
            MyCheckBox myCheckBox = (MyCheckBox) v;
            if (myCheckBox.isChecked()) {
                // TextStyle keeps skew as an int: 1 for on, 0 for off, unlike the boolean on
                // imageText.
                textStyle.setSkewX(1);
            } else {
                textStyle.setSkewX(0);
            }
            //刷新图片
            activity.setCurrentTextStyle(textStyle);
        }
    }
}
