/*
 * Forwards clicks on the search screen's clean view to LearnChineseSearchActivity.onClick, which
 * acts on the view id; the debouncing base drops rapid repeat taps.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCleanClickListener extends DebouncingOnClickListener {
  final LearnChineseSearchActivity_ViewBinding binding;

  final LearnChineseSearchActivity activity;

  SearchCleanClickListener(LearnChineseSearchActivity_ViewBinding binding,
      LearnChineseSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
