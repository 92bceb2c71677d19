/*
 * Clickable text span that opens WebActivity on the user agreement page with the KEY_TITLE flag
 * set. It launches from the held ThirdLoginActivity's activity field.
 */
package com.caldalio.activity.user;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;

class AgreementSpan extends ClickableSpan {
  final ThirdLoginActivity activity;

  AgreementSpan(ThirdLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    Intent intent = new Intent(activity.activity, WebActivity.class);
    intent.putExtra("KEY_URL", "https://legal.example/agreement");
    intent.putExtra("KEY_TITLE", true);
    ActivityUtils.startActivity(intent);

  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Overrides without calling super, so the span neither underlines nor recolors its text.
    ds.setUnderlineText(false);
  }
}
