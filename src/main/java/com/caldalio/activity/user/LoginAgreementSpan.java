/*
 * A clickable text span for the login screen that opens WebActivity on the agreement page. It
 * passes the address under KEY_URL and a true KEY_TITLE flag.
 */
package com.caldalio.activity.user;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;

class LoginAgreementSpan extends ClickableSpan {
    final LoginNewActivity activity;

    LoginAgreementSpan(LoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity.activity, WebActivity.class);
        intent.putExtra("KEY_URL", "https://docs.example/agreement");
        intent.putExtra("KEY_TITLE", true);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the text keeps its own paint color instead of
        // ClickableSpan's link color, and the underline is turned off.
        ds.setUnderlineText(false);
    }
}
