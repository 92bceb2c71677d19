/*
 * Alternative names for StatusBarUtil's calls, and each method passes straight through to it.
 */
package com.caldalio.utils;

import android.app.Activity;

public class StatusBarUtils {

    public static void setStatusBarTransparent(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
    }

    public static boolean setStatusBarLightMode(Activity activity, boolean light) {
        return StatusBarUtil.setStatusBarDarkTheme(activity, light);
    }

    /**
     * This sets the mode as well as reporting support. Before Android 6.0 it changes nothing and
     * returns false.
     */
    public static boolean isStatusBarLightModeSupported(Activity activity, boolean light) {
        return setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtil.setStatusBarColor(activity, color);
    }
}
