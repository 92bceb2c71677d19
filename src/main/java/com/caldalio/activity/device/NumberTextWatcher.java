package com.caldalio.activity.device;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

/**
 * Takes a typed copy count into PrintActivitySubject.printCopies; an empty field leaves it unchanged.
 */
class NumberTextWatcher extends SimpleTextWatcher {
    final PrintActivitySubject activity;

    NumberTextWatcher(PrintActivitySubject activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.printCopies = Integer.parseInt(s.toString());
        }
    }
}
