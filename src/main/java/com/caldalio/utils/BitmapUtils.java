/*
 * Reads the rotation stored in a photo's EXIF data and turns a bitmap by that angle, so
 * readPictureDegree's result is meant to be passed to rotateBitmap. The other methods only forward
 * to these two.
 */
package com.caldalio.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class BitmapUtils {

    /**
     * The rotation recorded in a photo's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations, and a missing tag (read as
            // ORIENTATION_NORMAL), all give 0, so only the three plain rotations turn the picture.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be read also gives 0, leaving the picture as it is.
            e.printStackTrace();
            return 0;
        }
    }

    public static int readDegree(String path) {
        return readPictureDegree(path);
    }

    public static int getImageDegree(String path) {
        return readPictureDegree(path);
    }

    /**
     * Rotates clockwise by degree; returns the same bitmap when degree is 0.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // A null bitmap is returned as null. For 90 and 270 the result swaps width and height: a
        // 400x300 picture at 90 becomes 300x400, with filtering on.
        if (degree == 0 || bitmap == null) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        return rotateBitmap(bitmap, degree);
    }
}
