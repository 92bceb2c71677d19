/*
 * Stand-in for the image picker fork's bitmap helper (not served by any registry; its real name is
 * not known, so it keeps the name its callers use): rotate, compress (scale down) and size.
 */
package com.lzy.imagepicker.b;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class a_2 {

    /** Longest side, in pixels, that a(Bitmap) leaves a picture with. */
    private static final int MAX_SIDE = 1280;

    /** The bitmap turned by degree (clockwise for a positive value). */
    public static Bitmap a(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Compresses: a picture whose longest side exceeds MAX_SIDE is scaled down to it. */
    public static Bitmap a(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Size of the bitmap's pixels in bytes. */
    public static int b(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getByteCount();
    }
}
