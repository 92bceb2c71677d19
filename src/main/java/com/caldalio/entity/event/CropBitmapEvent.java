/*
 * Carries a Bitmap with an int rotation and the boolean landOritation, all three fixed in the
 * constructor; nothing here checks the rotation's range or applies it to the bitmap.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class CropBitmapEvent {

    private Bitmap bitmap;
    private int rotation;
    private boolean landOritation;

    public CropBitmapEvent(Bitmap bitmap, int rotation, boolean landOritation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.landOritation = landOritation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isLandOritation() {
        return landOritation;
    }
}
