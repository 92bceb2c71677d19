/*
 * Forwards clicks on the search view to LearnChineseSearchActivity.onClick, which acts on the view
 * id; the debouncing base keeps rapid repeat taps from running it twice.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final LearnChineseSearchActivity_ViewBinding binding;

  final LearnChineseSearchActivity activity;

  SearchClickListener(LearnChineseSearchActivity_ViewBinding binding,
      LearnChineseSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
