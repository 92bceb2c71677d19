/*
 * Debounced click listener holding the view binding and PoemSearchResultListActivity, whose
 * doClick passes the clicked view to that activity's onClick, which picks the action from the
 * view.
 */
package com.caldalio.activity.home.learnChinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PoemSearchResultClickListener extends DebouncingOnClickListener {
  final PoemSearchResultListActivity_ViewBinding binding;

  final PoemSearchResultListActivity activity;

  PoemSearchResultClickListener(PoemSearchResultListActivity_ViewBinding binding, PoemSearchResultListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
