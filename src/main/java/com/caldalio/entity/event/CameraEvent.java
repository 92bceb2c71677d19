/*
 * Carries one Bitmap, fixed when the event is built and read back through getBitmap.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class CameraEvent {

    private Bitmap bitmap;

    public CameraEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
