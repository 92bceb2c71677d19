/*
 * Per-position span count for a GridLayoutManager; in a three-span grid, position 0 fills row one
 * alone and positions 1 to 3 share row two.
 */
package com.caldalio.activity.home;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 第一项占3列，其余各占1列
 */

class ErrorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final  ErrorActivity activity;
  ErrorSpanSizeLookup(ErrorActivity activity1){
        activity=activity1;
  }
  @Override
  public int getSpanSize(int position) {
    if (position == 0) {
      return  3;
    }
    return 1;
  }
}
