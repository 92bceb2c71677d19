/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to the
 * activity's onViewClicked, so the activity can branch on the view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageClickAdapter extends DebouncingOnClickListener {
  final LanguageActivity_ViewBinding binding;
  final LanguageActivity activity;
  LanguageClickAdapter(LanguageActivity_ViewBinding languageActivity_ViewBinding, LanguageActivity activity) {
    binding = languageActivity_ViewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
