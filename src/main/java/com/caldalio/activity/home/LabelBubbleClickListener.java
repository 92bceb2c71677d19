/*
 * Click handler for a LabelActivity view that forwards debounced clicks to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelBubbleClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelBubbleClickListener(LabelActivity_ViewBinding binding, LabelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked is shared with other views and branches on the view passed here.
    activity.onViewClicked(view);
  }
}
