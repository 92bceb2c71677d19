/*
 * applyFilter reads every pixel into an array and computes each output pixel from that untouched
 * source array, so filters that use neighbours never see values that are already filtered. It then
 * builds a new ARGB_8888 bitmap and leaves the input bitmap unchanged. The small helpers supply
 * grey level, contrast, neighbour sums and clamping.
 */
package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The picture filters of the photo editor, by their place in its list: 1 black and white,
 * 2 outline, 3 lomo, 4 sharpen, 5 vintage. Any other type returns the picture unchanged.
 */
public class BitmapFilterUtil {

    public static Bitmap applyFilter(Context context, Bitmap bitmap, int filterType) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int[] out = new int[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = src[i];
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                // Luma weights: for (200, 100, 50) this gives 59.8 + 58.7 + 5.7, which truncates
                // to 124.
                int gray = (int) (0.299 * r + 0.587 * g + 0.114 * b);
                switch (filterType) {
                    case 1:
                        r = g = b = gray;
                        break;
                    case 2: {
                        // Difference to the right and lower neighbours, shown dark on white.
                        int right = src[y * w + Math.min(x + 1, w - 1)], down = src[Math.min(y + 1, h - 1) * w + x];
                        // On the last column or row the neighbour is the pixel itself, which adds
                        // zero difference there.
                        int edge = Math.abs(gray - grayOf(right)) + Math.abs(gray - grayOf(down));
                        // An edge of 24 maps to 255 - 48 = 207, and any edge of 128 or more
                        // becomes black.
                        r = g = b = 255 - Math.min(255, edge * 2);
                        break;
                    }
                    case 3: {
                        // Stronger contrast, darker towards the corners.
                        double dx = (x - w / 2.0) / w, dy = (y - h / 2.0) / h;
                        // The shade is 1 at the centre and 1 - min(0.6, 0.8) = 0.4 at a corner,
                        // where dx and dy are both -0.5.
                        double shade = 1 - Math.min(0.6, (dx * dx + dy * dy) * 1.6);
                        r = (int) (contrast(r) * shade);
                        g = (int) (contrast(g) * shade);
                        b = (int) (contrast(b) * shade);
                        break;
                    }
                    case 4:
                        // Each channel minus its four neighbours' sum, over four times itself.
                        r = 5 * r - neighbourSum(src, w, h, x, y, 0);
                        // A flat area is unchanged: 5 * 100 - 4 * 100 = 100.
                        g = 5 * g - neighbourSum(src, w, h, x, y, 1);
                        b = 5 * b - neighbourSum(src, w, h, x, y, 2);
                        break;
                    case 5: {
                        // Sepia turns (200, 100, 50) into (164, 146, 114). White gives 344 red,
                        // which is clamped to 255.
                        int nr = (int) (0.393 * r + 0.769 * g + 0.189 * b);
                        int ng = (int) (0.349 * r + 0.686 * g + 0.168 * b);
                        int nb = (int) (0.272 * r + 0.534 * g + 0.131 * b);
                        r = nr;
                        g = ng;
                        b = nb;
                        break;
                    }
                    default:
                        // Returns at the first pixel, so the caller gets the same bitmap object
                        // back rather than a copy.
                        return bitmap;
                }
                // Alpha is copied from the source, and clamp keeps each channel in 0..255 after
                // filters that overshoot.
                out[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int neighbourSum(int[] src, int w, int h, int x, int y, int channel) {
        // Left, right, up and down, with coordinates pinned to the edge, so a border pixel counts
        // itself in place of a missing neighbour.
        int[] n = {src[y * w + Math.max(x - 1, 0)], src[y * w + Math.min(x + 1, w - 1)],
                src[Math.max(y - 1, 0) * w + x], src[Math.min(y + 1, h - 1) * w + x]};
        int sum = 0;
        for (int c : n) sum += channel == 0 ? Color.red(c) : channel == 1 ? Color.green(c) : Color.blue(c);
        return sum;
    }

    private static int grayOf(int c) {
        return (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
    }

    private static int contrast(int v) {
        // Pushes values away from 128: 200 becomes 221 and 50 becomes 26. Results outside the
        // range are clamped later.
        return (int) ((v - 128) * 1.3 + 128);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
