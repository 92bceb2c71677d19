/*
 * Clickable text span that opens the agreement page in WebActivity when tapped, and draws its text
 * without an underline.
 */
package com.caldalio.activity.setting;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.WebActivity;

class AgreementSpan extends ClickableSpan {
  final AboutActivity activity;

  AgreementSpan(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.activity.activity, WebActivity.class);
    intent.putExtra("KEY_URL", "https://www.app.example/agreement");
    intent.putExtra("KEY_TITLE", true);
    ActivityUtils.startActivity(intent);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // There is no super call, so the span also skips ClickableSpan's default link colouring and
    // keeps the surrounding text's colour.
    ds.setUnderlineText(false);
  }
}
