/*
 * Reacts to a tap in the filter list: the tapped item's position becomes the activity's filter
 * type, and that filter is applied to the bitmap currently displayed.
 */
package com.caldalio.activity.home;

import com.caldalio.adapter.ImageFilterAdapter;
import com.caldalio.entity.ImageFilterBean;

class ImageFilterSelectListener implements ImageFilterAdapter.ImageFilterListener {
  final ImageEditingActivity activity;

  ImageFilterSelectListener(ImageEditingActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(ImageFilterBean item, int position) {
    activity.filterType = position;
    activity.applyFilterEffect(activity.filterType, activity.displayBitmap);
  }
}
