package com.caldalio.activity.setting;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

/**
 * Keeps the counter in step with the typed sign, e.g. "hello" shows "5/30".
 */
class SignTextWatcher extends SimpleTextWatcher {
    final SignActivity activity;

    SignTextWatcher(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.tvTextNum.setText(s.length() + "/30");
    }
}
