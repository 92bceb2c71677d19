/*
 * Forwards clicks on the delete icon to LearnCollectActivity.onClick, whose ivDelete case gathers
 * the checked ids and sends the delete request; the debouncing base ignores rapid repeat taps, so
 * one tap sends one request.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectDeleteClickListener extends DebouncingOnClickListener {
  final LearnCollectActivity_ViewBinding binding;

  final LearnCollectActivity activity;

  CollectDeleteClickListener(LearnCollectActivity_ViewBinding binding,
      LearnCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
