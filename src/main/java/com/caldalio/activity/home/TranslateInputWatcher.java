package com.caldalio.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * afterTextChanged
 */
class TranslateInputWatcher implements TextWatcher {
  final TranslateActivity activity;

  TranslateInputWatcher(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    if (!TextUtils.isEmpty(s.toString())) {
      activity.ivCopy.setVisibility(View.VISIBLE);
      activity.ivDelete.setVisibility(View.VISIBLE);
    } else {
      activity.ivCopy.setVisibility(View.GONE);
      activity.ivDelete.setVisibility(View.GONE);
      activity.layoutResult.setVisibility(View.GONE);
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Runs before every edit, so an old translation never stays beside changed input.
    activity.tvResult.setText("");
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s.toString())) {
      activity.tvResult.setText("");
    }
  }
}
