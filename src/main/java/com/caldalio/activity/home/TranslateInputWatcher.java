/*
 * Keeps the translate screen in step with its input box: any edit first clears the shown result,
 * non-empty text shows the copy and delete buttons, and an emptied box hides them together with
 * the result panel.
 */
package com.caldalio.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.benyou.luckprint.R;

/**
 * afterTextChanged
 */
class TranslateInputWatcher implements TextWatcher {
  final TranslateActivity activity;

  TranslateInputWatcher(TranslateActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    // Only length counts here, so a single space still shows both buttons.
    if (!TextUtils.isEmpty(s.toString())) {
      activity.ivCopy.setVisibility(View.VISIBLE);
      activity.ivDelete.setVisibility(View.VISIBLE);
    } else {
      activity.ivCopy.setVisibility(View.GONE);
      activity.ivDelete.setVisibility(View.GONE);
      activity.layoutResult.setVisibility(View.GONE);
    }
    // the words on the copy and clear buttons come and go with them
    activity.findViewById(R.id.ivCopy_word).setVisibility(activity.ivCopy.getVisibility());
    activity.findViewById(R.id.ivDelete_word).setVisibility(activity.ivDelete.getVisibility());
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // This runs before every edit, so the old translation is cleared as soon as the text starts to
    // change.
    activity.tvResult.setText("");
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s.toString())) {
      activity.tvResult.setText("");
    }
  }
}
