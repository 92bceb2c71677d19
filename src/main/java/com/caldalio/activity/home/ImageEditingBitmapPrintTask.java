/*
 * Runnable that prints one cropped page: it takes the activity's cropped bitmap at its position
 * and, if present, sends it to the printer, then passes the page height, truncated to int, to
 * submitPrint.
 */
package com.caldalio.activity.home;

import android.graphics.Bitmap;

import com.caldalio.print.PrinterManager;

class ImageEditingBitmapPrintTask implements Runnable {
  final ImageEditingActivity activity;

  final int position;

  ImageEditingBitmapPrintTask(ImageEditingActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override public void run() {
    Bitmap bitmap = activity.cropBitmaps.get(position);
    if (bitmap != null) {
      //提交打印
      PrinterManager.printBitmap(activity.activity, bitmap, 0);
      activity.submitPrint((int) activity.perPageHeight);
    }
  }
}
