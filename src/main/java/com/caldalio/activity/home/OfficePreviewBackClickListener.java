/*
 * Click handler for an OfficePreviewActivity button that forwards clicks passing ButterKnife's
 * debouncing to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * onViewClicked
 */
class OfficePreviewBackClickListener extends DebouncingOnClickListener {
  final OfficePreviewActivity_ViewBinding binding;

  final OfficePreviewActivity activity;

  OfficePreviewBackClickListener(OfficePreviewActivity_ViewBinding binding,
      OfficePreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    // The activity has one onViewClicked for its buttons, so the clicked view must reach it
    // unchanged.
    activity.onViewClicked(p0);
  }
}
