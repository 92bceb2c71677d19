package com.caldalio.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;

public class MatrixUtils {

    /**
     * Returns a new rect: src mapped through matrix. src itself is left unchanged.
     */
    public static RectF mapRect(RectF src, Matrix matrix) {
        RectF dst = new RectF();
        matrix.mapRect(dst, src);
        return dst;
    }

    /**
     * Hides the middle four digits of an 11-digit number: 138****1234.
     */
    public static String formatMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
