/*
 * Click handler for a LabelActivity view that forwards debounced clicks to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelPhotoClickListener extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelPhotoClickListener(LabelActivity_ViewBinding binding, LabelActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View p0) {
    // onViewClicked is shared with other views and branches on the view passed here.
    activity.onViewClicked(p0);
  }
}
