/*
 * Forwards clicks on the title bar's right text to LearnCollectActivity.onClick, whose text_right
 * case switches between manage and cancel modes; the debouncing base ignores quick repeat taps, so
 * one tap flips the mode once.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectRightClickListener extends DebouncingOnClickListener {
  final LearnCollectActivity_ViewBinding binding;

  final LearnCollectActivity activity;

  CollectRightClickListener(LearnCollectActivity_ViewBinding binding,
      LearnCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onClick(source);
  }
}
