package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton whose selected state follows its checked state, so selector backgrounds show it.
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new RadioCheckedListener(this));
    }

    void onCheckedStateChanged() {
        setSelected(isChecked());
    }
}
