/*
 * Pairs a Bitmap with an int index, both set by the constructor; the bitmap alone has a getter and
 * a setter.
 */
package com.caldalio.entity;

import android.graphics.Bitmap;

public class BitmapEntity {

    private Bitmap bitmap;
    private int index;

    public BitmapEntity(Bitmap bitmap, int index) {
        this.bitmap = bitmap;
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
