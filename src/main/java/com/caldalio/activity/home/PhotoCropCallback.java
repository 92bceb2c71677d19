/*
 * Copies crop-view events into the crop activity: a changed crop rectangle is stored as given,
 * while moved edges are split into four coordinates and clear the activity's ready flag.
 */
package com.caldalio.activity.home;

import android.graphics.RectF;

import com.caldalio.views.CropImageView;

class PhotoCropCallback implements CropImageView.CropImageListener {
  final PhotoCropActivity activity;

  PhotoCropCallback(PhotoCropActivity activity) {
    this.activity = activity;
  }

  @Override public void onCropRectChanged(RectF cropRect) {
    activity.cropRect = cropRect;
  }

  @Override public void onCropEdgesChanged(RectF moveCropRect) {
    activity.ready = false;
    activity.cropLeft=moveCropRect.left;
    activity.cropRight=moveCropRect.right;
    activity.cropTop=moveCropRect.top;
    activity.cropBottom=moveCropRect.bottom;
  }
}
