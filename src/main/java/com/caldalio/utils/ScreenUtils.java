/*
 * Reads the screen width in pixels from the display metrics, and converts dp to pixels through
 * DimenUtils.
 */
package com.caldalio.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return DimenUtils.dp2px(context, dp);
    }
}
