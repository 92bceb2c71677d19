/*
 * Connects one OfficePreviewActivity control to the same onViewClicked handler that the back,
 * edit, print and zoom-in listeners call.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener forwarding each click to OfficePreviewActivity.onViewClicked with the view.
 */
class OfficePreviewZoomOutClickListener extends DebouncingOnClickListener {
  final OfficePreviewActivity_ViewBinding binding;
  final OfficePreviewActivity target;
  
  OfficePreviewZoomOutClickListener(OfficePreviewActivity_ViewBinding binding, OfficePreviewActivity target) {
    // Written out explicitly, but identical to the no-argument base call Java would insert.
    super();
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
