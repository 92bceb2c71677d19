/*
 * Delayed job that printPageDelayed posts for one page: when it runs it reads pageBitmaps at that
 * moment, not when posted, sends the page at position to PrinterManager and then reports the print
 * through sendPrintJob.
 */
package com.caldalio.activity.home.photo;

import android.graphics.Bitmap;

import com.caldalio.print.PrinterManager;

class PagePrintTask implements Runnable {
    final PhotoClipActivity activity;
    final int position;

    PagePrintTask(PhotoClipActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        Bitmap bitmap = activity.pageBitmaps.get(position);
        if (bitmap != null) {
            PrinterManager.printBitmap(activity.activity, bitmap, 0);
            // The cast drops the fraction, so a page height of 8.7 cm is reported as 8.
            activity.sendPrintJob((int) activity.pageHeight);
        }

    }
}
