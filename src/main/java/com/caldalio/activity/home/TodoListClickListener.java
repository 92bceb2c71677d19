/*
 * Debounced click handler from the to-do list view binding; it discards the clicked view and calls
 * the activity's parameterless onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class TodoListClickListener extends DebouncingOnClickListener {
  final TodoListActivity_ViewBinding binding;

  final TodoListActivity activity;

  TodoListClickListener(TodoListActivity_ViewBinding binding, TodoListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked();
  }
}
