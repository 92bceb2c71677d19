package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * CheckBox whose selected state follows its checked state, so selector backgrounds show it.
 */
public class MyCheckBox extends CheckBox {

    public MyCheckBox(Context context) {
        this(context, null);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new CheckBoxCheckedListener(this));
    }

    void onCheckedStateChanged() {
        setSelected(isChecked());
    }
}
