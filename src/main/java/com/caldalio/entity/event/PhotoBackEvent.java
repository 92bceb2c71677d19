/*
 * Carries one Bitmap, fixed when the event is built and read back through getBitmap.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class PhotoBackEvent {

    private Bitmap bitmap;

    public PhotoBackEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
