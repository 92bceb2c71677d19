package com.caldalio.activity.device;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

/**
 * Takes a typed copy count into PrintActivityTranslate.copies; an empty field leaves it unchanged.
 */
class PrintTranslateNumberWatcher extends SimpleTextWatcher {
    final PrintActivityTranslate activity;

    PrintTranslateNumberWatcher(PrintActivityTranslate activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.copies = Integer.parseInt(s.toString());
        }
    }
}
