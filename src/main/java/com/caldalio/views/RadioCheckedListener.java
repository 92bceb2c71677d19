/*
 * Logs every checked-state change of a compound button at error level under the tag MyCheckBox,
 * then notifies the wrapped MyRadioButton through onCheckedStateChanged.
 */
package com.caldalio.views;

import android.util.Log;
import android.widget.CompoundButton;

class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyRadioButton radioButton;

    RadioCheckedListener(MyRadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Log.e("MyCheckBox", "onCheckedChanged: " + b);
        radioButton.onCheckedStateChanged();
    }
}
