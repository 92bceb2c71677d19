package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as PNG to one fixed file in the cache folder (getBitmapPath) and returns its
 * path, or null when the write fails. Each save replaces the previous picture.
 */
public class BitmapSaver {

    public static String getBitmapPath(Context context) {
        return new File(context.getCacheDir(), "bitmap.png").getAbsolutePath();
    }

    public static String save(Context context, Bitmap bitmap) {
        String path = getBitmapPath(context);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return save(context, bitmap);
    }

    public static String saveToFile(Context context, Bitmap bitmap) {
        return save(context, bitmap);
    }
}
