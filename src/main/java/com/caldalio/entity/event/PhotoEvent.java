/*
 * Carries two Bitmaps, bitmap and colorBitmap, both set in the constructor; either may be null,
 * since nothing checks them.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class PhotoEvent {

    private Bitmap bitmap;
    private Bitmap colorBitmap;

    public PhotoEvent(Bitmap bitmap, Bitmap colorBitmap) {
        this.bitmap = bitmap;
        this.colorBitmap = colorBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getColorBitmap() {
        return colorBitmap;
    }
}
