/*
 * Forwards every checked-state change of a compound button to the wrapped MyCheckBox through
 * onCheckedStateChanged, ignoring the new boolean value itself.
 */
package com.caldalio.views;

import android.widget.CompoundButton;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyCheckBox checkBox;

    CheckBoxCheckedListener(MyCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        checkBox.onCheckedStateChanged();
    }
}
