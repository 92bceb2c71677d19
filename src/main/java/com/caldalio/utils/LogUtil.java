/*
 * Writes to the Android log under one fixed tag: log at info level, d and logResponse at debug,
 * the latter with a "response: " prefix.
 */
package com.caldalio.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LuckPrint";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void logResponse(String content) {
        Log.d(TAG, "response: " + content);
    }
}
