/*
 * Static screen width, height and density, starting at 480, 800 and 1.5 until initScreenSize fills
 * them in from an Activity's default display.
 */
package com.caldalio.config;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * @Description:屏幕辅助工具
 */
public class ScreenMetrics {
    //屏幕宽高
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    //屏幕密度
    public static float screenDensity = 1.5f;


    /**
     * 设置屏幕的宽高
     */
    public static void initScreenSize(Activity act) {
        // Reads again whenever either dimension still equals its starting value. On a 1080x2340
        // screen only the first call queries the display; on a screen that really is 480 wide,
        // every call does.
        if (screenWidth == 480 || screenHeight == 800) {
            DisplayMetrics dm = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            screenDensity = dm.density;
        }
    }

}
