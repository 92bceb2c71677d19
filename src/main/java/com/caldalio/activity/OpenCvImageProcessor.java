/*
 * Turns bitmaps into black-and-white images with OpenCV, builds colour masks from fixed channel
 * ranges, and whitens a base image wherever a mask is white. processColorMask drives this:
 * thresholdBitmap or cachedBitmap gives the base, colorMask gives the mask, and whiteOverlay
 * merges them. Each step first calls isOpenCvLoaded and returns an input bitmap when OpenCV is
 * unavailable. The latest masks and results stay in public static fields shared by all callers.
 */
package com.caldalio.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caldalio.utils.BitmapSaver;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class OpenCvImageProcessor {

    /**
     * Last mask built by colorMask: blueMask for COLOR_BLUE and redMask for every other colour
     * value, so after a red run redMask holds the MODE_BLACK mask.
     */
    public static Bitmap redMask;
    public static Bitmap blueMask;
    public static Bitmap mergedBitmap;
    public static Bitmap redResult;
    public static Bitmap blueResult;

    /**
     * Colour selectors for colorMask; any value other than COLOR_BLUE or COLOR_RED falls through
     * to the 156-180 range, as MODE_BLACK does.
     */
    public static int COLOR_RED = 1, MODE_BLACK = 2, COLOR_BLUE = 3;
    /**
     * When non-null, processColorMask uses this bitmap as its base and skips thresholding.
     */
    public static Bitmap cachedBitmap;

    /**
     * 处理bitmap，转为黑白直接可输出
     */
    public static Bitmap thresholdBitmap(Context context, Bitmap srcBitmap, int strength) {
        // 转灰
        Bitmap grayAbleBitmap = grayscaleBitmap(context, srcBitmap);
        if (null == grayAbleBitmap) {
            return srcBitmap;
        }
        // The returned path only serves as a success check, and an empty one returns null; the
        // image itself is read back from BitmapSaver.getBitmapPath as a single-channel Mat.
        String srcFilePath = BitmapSaver.saveBitmap(context, grayAbleBitmap);
        if (TextUtils.isEmpty(srcFilePath)) return null;
        Mat srcMat = new Mat(), distMat = new Mat();
        srcMat.create(grayAbleBitmap.getHeight(), grayAbleBitmap.getWidth(), org.opencv.core.CvType.CV_8UC1);
        srcMat = Imgcodecs.imread(BitmapSaver.getBitmapPath(context), org.opencv.core.CvType.CV_8UC1);
        // strength is the block size, which OpenCV requires to be odd and above 1
        // (processColorMask passes 21); output pixels are 0 or 255.
        Imgproc.adaptiveThreshold(srcMat, distMat, 255.0,
                0, 0, strength, 13.0);
        Bitmap distBitmap = Bitmap.createBitmap(distMat.width(), distMat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(distMat, distBitmap);
        return distBitmap;
    }

    /**
     * Returns null rather than the source when OpenCV cannot load, and thresholdBitmap treats that
     * null as a signal to return its input unchanged.
     */
    public static Bitmap grayscaleBitmap(Context context, Bitmap srcBitmap) {

        if (isOpenCvLoaded(context)) {
            Mat src = new Mat();
            Mat dst = new Mat();
            Utils.bitmapToMat(srcBitmap, src);
            Imgproc.cvtColor(src, dst, 7);
            Bitmap bitmap = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(dst, bitmap);
            return bitmap;
        }
        return null;
    }

    private static Bitmap colorMask(Context context, int color, Bitmap origin) {
        if (isOpenCvLoaded(context)) {
            Mat src = new Mat();
            Utils.bitmapToMat(origin, src);

            Mat dst = new Mat();
            Imgproc.cvtColor(src, dst, 1, 3);

            Mat hsv = new Mat();
            Imgproc.cvtColor(dst, hsv, 41);
            Mat mask = new Mat();

            if (color == COLOR_BLUE) {
                Core.inRange(hsv, new org.opencv.core.Scalar(100, 43, 46),
                        new org.opencv.core.Scalar(124, 255, 255), mask);//蓝色100-124
            } else {
                if (color == COLOR_RED) {
                    Core.inRange(hsv, new org.opencv.core.Scalar(0, 43, 46),
                            new org.opencv.core.Scalar(10, 255, 255), mask);//红色0-10
                } else {
                    Core.inRange(hsv, new org.opencv.core.Scalar(156, 43, 46),
                            new org.opencv.core.Scalar(180, 255, 255), mask);//红色156-180
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(mask.width(), mask.height(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mask, bitmap);
            if (color == COLOR_BLUE) {
                blueMask = bitmap;
            } else {
                redMask = bitmap;
            }
            return bitmap;
        }
        // Without OpenCV the original bitmap is returned and neither static mask is updated.
        return origin;
    }


    public static Bitmap processColorMask(Context context, int color, Bitmap bitmap) {
        Bitmap baseBitmap;
        if (cachedBitmap == null) {
            baseBitmap = thresholdBitmap(context, bitmap, 21);
        } else {
            baseBitmap = cachedBitmap;
        }

        //以黑白图为底，mask 为白处在底图上置白
        Bitmap bitmap2 = colorMask(context, color, bitmap);
        // Both flags are false, so this overlay never sets mergedBitmap.
        bitmap2 = whiteOverlay(context, baseBitmap, bitmap2, false, false);
        //红色：以 156-180 区间的 mask 为底，再按上一步结果置白
        if (color == COLOR_RED) {
            // The second red pass uses the 156-180 range, and the result above is whitened onto
            // that mask, so a pixel ends white where either the mask or the previous result is
            // white.
            Bitmap secondMask = colorMask(context, MODE_BLACK, bitmap);
            bitmap2 = whiteOverlay(context, secondMask, bitmap2, false, false);
            redResult = bitmap2;
        } else if (color == COLOR_BLUE) {
            blueResult = bitmap2;
        }
        return bitmap2;
    }

    // fg 中首通道为 255 的像素，在 bg 的对应位置置为白色
    public static Bitmap whiteOverlay(Context context, Bitmap bg, Bitmap fg, boolean isRed, boolean addMerge) {

        if (isOpenCvLoaded(context)) {
            Mat src = new Mat();
            Mat dst = new Mat();
            Utils.bitmapToMat(fg, src);//fg

            if (bg == null) {
                return fg;
            }

            Utils.bitmapToMat(bg, dst);
            // The loops use fg's size but write into bg's Mat, so both bitmaps need the same
            // dimensions.
            int width = src.cols(), height = src.rows();
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    double[] clone = src.get(row, col).clone();
                    // Only the first channel is tested; channels 0-2 become 255 and the fourth
                    // keeps fg's value. Example: fg pixel (255,0,0,255) turns the bg pixel into
                    // (255,255,255,255).
                    if (clone[0] == 255) {
                        clone[0] = 255;
                        clone[1] = 255;
                        clone[2] = 255;
                        dst.put(row, col, clone);
                    }
                }
            }

            Bitmap resultBitmap = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(dst, resultBitmap);

            if (addMerge && isRed) {
                mergedBitmap = resultBitmap;
            }
            return resultBitmap;
        }
        return bg;
    }

    /**
     * Returns false at the first pixel whose first channel is 0, and counts any other value as
     * white; it also returns true when OpenCV does not load.
     */
    public static boolean isAllWhite(Context context, Bitmap srcBtimap) {

        if (isOpenCvLoaded(context)) {
            Mat src = new Mat();
            Utils.bitmapToMat(srcBtimap, src);//fg

            int width = src.cols(), height = src.rows();
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    double[] clone = src.get(row, col);
                    if (clone[0] == 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static int findTopEdgeRow(Context context, Bitmap srcBitmap, int maxWidth, int currentRow) {

        if (isOpenCvLoaded(context)) {
            Mat src = new Mat();
            Utils.bitmapToMat(srcBitmap, src);//fg

            int height = src.rows(), width = src.cols();
            // Scans upward from currentRow through at most 100 rows and returns the first row
            // whose first maxWidth pixels all have a non-zero first channel; with maxWidth 0, or
            // when no row qualifies, it returns currentRow.
            for (int row = currentRow; row > currentRow - 100; row--) {
                boolean hasBlack = false;
                for (int col = 0; col < maxWidth; col++) {
                    double[] clone = src.get(row, col);
                    if (clone[0] == 0) {
                        hasBlack = false;
                        break;
                    } else {
                        hasBlack = true;
                    }
                }
                if (hasBlack) {
                    return row;
                }
            }
        }

        return currentRow;
    }

    /**
     * Calls OpenCVLoader.initDebug on every use, so each public method attempts the load itself.
     */
    private static boolean isOpenCvLoaded(Context context) {
        return org.opencv.android.OpenCVLoader.initDebug();
    }
}
