/*
 * Language picker for the translate screen: a choice closes the dialog, its comma-separated value
 * fills the source and target labels, and a new translation starts.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.views.LanguagePickerDialog;

/**
 * onSelectListener
 */
class TranslateLanguagePickerDialog extends LanguagePickerDialog {
  final TranslateActivity activity;

  TranslateLanguagePickerDialog(TranslateActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onSelected(String language) {
    dismiss();
    // The value needs at least one comma; "A,B" sets A as source and B as target.
    String[] strings = language.split(",");
    activity.tvFromType.setText(strings[0]);
    activity.tvToType.setText(strings[1]);
    activity.translate();
  }
}
