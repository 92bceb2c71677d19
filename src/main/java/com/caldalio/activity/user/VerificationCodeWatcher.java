/*
 * Watches BindMobileCodeActivity's code field and submits automatically once the text is exactly
 * six characters long.
 */
package com.caldalio.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

class VerificationCodeWatcher implements TextWatcher {
    final BindMobileCodeActivity activity;
    VerificationCodeWatcher(BindMobileCodeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int startPosition, int before, int count) {
        // Only a length of exactly 6 triggers a submit. A seventh character does not resubmit,
        // editing back to six does, and clearing the field after a failure does not.
        if (s.length() == 6) {
            activity.code = s.toString();
            activity.submitCode();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //do nothing
    }
}
