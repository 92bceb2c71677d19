/*
 * Forwards text or a string resource to ToastUtils, which shows a short toast.
 */
package com.caldalio.utils;

import android.content.Context;

public class ToastHelper {

    public static void show(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public static void show(Context context, int resId) {
        ToastUtils.show(context, resId);
    }
}
