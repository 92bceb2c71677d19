/*
 * Forwards clicks on the select-all icon to LearnCollectActivity.onClick, whose ivSelect case
 * flips allSelected and checks or unchecks every row; the debouncing base ignores rapid repeat
 * taps.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectSelectClickListener extends DebouncingOnClickListener {
  final LearnCollectActivity_ViewBinding binding;

  final LearnCollectActivity activity;

  CollectSelectClickListener(LearnCollectActivity_ViewBinding binding,
      LearnCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
