package com.caldalio.activity.device;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

/**
 * Takes a typed copy count into PrintActivity.copyCount; an empty field leaves it unchanged.
 */
class CopyCountWatcher extends SimpleTextWatcher {
    final PrintActivity activity;

    CopyCountWatcher(PrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.copyCount = Integer.parseInt(s.toString());
        }
    }
}
