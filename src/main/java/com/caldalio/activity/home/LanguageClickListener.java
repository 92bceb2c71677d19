/*
 * Passes each debounced click on the bound view to LanguageActivity.OnClick with that view. The
 * LanguageActivity_ViewBinding it receives is stored but never read here.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageClickListener extends DebouncingOnClickListener {
  final LanguageActivity_ViewBinding binding;

  final LanguageActivity activity;

  LanguageClickListener(LanguageActivity_ViewBinding binding, LanguageActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
