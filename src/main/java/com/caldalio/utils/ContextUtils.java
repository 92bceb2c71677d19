package com.caldalio.utils;

import android.content.Context;

/**
 * Holds the application context of the screen that set it up last.
 */
public class ContextUtils {

    private static Context context;

    public static void init(Context ctx) {
        if (ctx != null) context = ctx.getApplicationContext();
    }

    public static void setup(Context ctx) {
        init(ctx);
    }

    public static void setContext(Context ctx) {
        init(ctx);
    }
}
