package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.widget.ScrollView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap helpers for the print screens. Photo mode (print mode 0) sends a black and white
 * Floyd-Steinberg dithered picture; the other conversions only flatten onto white.
 */
public class BitmapUtil {

    // ---- print conversions

    /**
     * Flattens onto a white background (transparent parts print as paper).
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    public static Bitmap toPrintBitmap(Bitmap bitmap) {
        return processBitmap(bitmap);
    }

    /**
     * Gray levels become black and white dots (error diffusion), as the printer can only burn
     * black.
     */
    public static Bitmap toPhotoBitmap(Context context, Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        processBitmap(bitmap).getPixels(pixels, 0, width, 0, 0, width, height);
        float[] gray = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            gray[i] = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float value = gray[i] < 128 ? 0 : 255;
                float error = gray[i] - value;
                pixels[i] = value == 0 ? Color.BLACK : Color.WHITE;
                if (x + 1 < width) gray[i + 1] += error * 7 / 16;
                if (y + 1 < height) {
                    if (x > 0) gray[i + width - 1] += error * 3 / 16;
                    gray[i + width] += error * 5 / 16;
                    if (x + 1 < width) gray[i + width + 1] += error / 16;
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap toPrintable(Context context, Bitmap bitmap) {
        return toPhotoBitmap(context, bitmap);
    }

    public static Bitmap toPhotoPrintBitmap(Context context, Bitmap bitmap) {
        return toPhotoBitmap(context, bitmap);
    }

    public static Bitmap convertForPrint(Context context, Bitmap bitmap) {
        return toPhotoBitmap(context, bitmap);
    }

    // ---- views

    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createViewBitmap(View view) {
        return getViewBitmap(view);
    }

    /**
     * The whole content of the scroll view, also the part scrolled out of sight.
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return scrollViewToBitmap(scrollView, height, 0);
    }

    /**
     * The scroll view's content at its full width, as tall as the taller of the two heights (the
     * text's and the lowest item's bottom).
     */
    public static Bitmap scrollViewToBitmap(ScrollView scrollView, int height, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(Math.max(height, bottom), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    // ---- combining and cutting

    /**
     * top is drawn over bottom, scaled to bottom's size.
     */
    public static Bitmap mergeBitmaps(Bitmap bottom, Bitmap top) {
        Bitmap result = bottom.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(top, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    public static Bitmap mergeBitmap(Bitmap bottom, Bitmap top) {
        return mergeBitmaps(bottom, top);
    }

    /**
     * Stacks the bitmaps top to bottom, left aligned, on white.
     */
    public static Bitmap mergeBitmaps(List<Bitmap> bitmaps) {
        int width = 0, height = 0;
        for (Bitmap bitmap : bitmaps) {
            width = Math.max(width, bitmap.getWidth());
            height += bitmap.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, 0, top, null);
            top += bitmap.getHeight();
        }
        return result;
    }

    public static Bitmap concatenate(List<Bitmap> bitmaps) {
        return mergeBitmaps(bitmaps);
    }

    public static Bitmap repeatBitmap(Bitmap bitmap, int copies) {
        List<Bitmap> list = new ArrayList<>();
        for (int i = 0; i < copies; i++) list.add(bitmap);
        return mergeBitmaps(list);
    }

    public static Bitmap mergeCopies(Bitmap bitmap, int copies) {
        return repeatBitmap(bitmap, copies);
    }

    /**
     * Cuts the picture into count strips of equal width, left to right.
     */
    public static List<Bitmap> splitBitmap(Bitmap bitmap, int count) {
        List<Bitmap> list = new ArrayList<>();
        int width = bitmap.getWidth() / count;
        for (int i = 0; i < count; i++) {
            list.add(Bitmap.createBitmap(bitmap, i * width, 0, width, bitmap.getHeight()));
        }
        return list;
    }

    /**
     * The top part of the picture down to bottom (at most the whole height).
     */
    public static Bitmap cropToHeight(Bitmap bitmap, int bottom) {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.max(1, Math.min(bottom, bitmap.getHeight())));
    }

    public static Bitmap clipBitmap(Bitmap bitmap, int bottom) {
        return cropToHeight(bitmap, bottom);
    }

    public static Bitmap scaleToHeight(Bitmap bitmap, int height) {
        int width = Math.max(1, bitmap.getWidth() * height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Pictures wider than 1080 px are scaled down to that width.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap.getWidth() <= 1080) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, 1080, bitmap.getHeight() * 1080 / bitmap.getWidth(), true);
    }

    public static Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static Bitmap copyBitmap(Bitmap bitmap) {
        return copy(bitmap);
    }

    // ---- stored form (drafts)

    /**
     * PNG bytes as a Base64 string.
     */
    public static String b(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap toBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap decodeBitmap(String base64) {
        return toBitmap(base64);
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
