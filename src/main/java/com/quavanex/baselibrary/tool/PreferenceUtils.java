/*
 * Typed get and put helpers over one SharedPreferences file, which is opened again from the given
 * Context on each call. Reads return the caller's default when the key is absent, and writes
 * commit at once and return whether the commit succeeded.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values live in the private "caldalio_preferences" file, which is separate from the "spf" file
 * that LanguageStorage uses.
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("caldalio_preferences",
                Context.MODE_PRIVATE);
    }

    /**
     * Like the other getters, this throws ClassCastException if the key was stored with a
     * different type.
     */
    public static String getString2(String key, Context context,
                                    String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, Context context,
                                      boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt2(String key, Context context, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static long getLong2(String key, Context context, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    /**
     * Each put uses its own editor and commit, so writing several keys is not one atomic step.
     */
    public static boolean putString(String key, String value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);

        // commit blocks until the file is written and returns false if the write failed.
        return editor.commit();
    }

    public static boolean putBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);

        return editor.commit();
    }

    public static boolean putInt(String key, int value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value);

        return editor.commit();
    }

    public static boolean putLong(String key, long value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value);

        return editor.commit();
    }
}
