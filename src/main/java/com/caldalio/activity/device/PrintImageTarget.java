/*
 * Receives an image loaded by Glide, converts it to black and white with
 * OpenCvImageProcessor.thresholdBitmap using the constant 21, and stores the result on
 * PrintActivity as both previewBitmap and sourceBitmap before showing it in the activity's image
 * view.
 */
package com.caldalio.activity.device;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldalio.activity.OpenCvImageProcessor;

class PrintImageTarget extends SimpleTarget<BitmapDrawable> {
  final PrintActivity printActivity;

  PrintImageTarget(PrintActivity printActivity) {
    this.printActivity = printActivity;
  }

  @Override
  public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
    // A null resource leaves the current preview unchanged.
    if (resource != null) {
      printActivity.previewBitmap = OpenCvImageProcessor.thresholdBitmap(printActivity.activity, resource.getBitmap(),
        21);
      printActivity.sourceBitmap = printActivity.previewBitmap;
      // The threshold step may return null; in that case the image view is not updated.
      if (printActivity.previewBitmap != null) {
        printActivity.image_view.setImageBitmap(printActivity.previewBitmap);
      }
    }
  }
}
