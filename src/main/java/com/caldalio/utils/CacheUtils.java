/*
 * One shared instance over the "cache" preferences of the app context. Every value is stored as
 * its String.valueOf text, so reads go through getString, and staged values stay invisible to it
 * until apply or save runs.
 */
package com.caldalio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Key-value cache kept in the private "cache" preferences. put only stages a value; apply or save
 * writes it.
 */
public class CacheUtils {

    private static CacheUtils instance;

    private final SharedPreferences preferences;
    /**
     * Pending edits shared by all put calls; null when nothing is staged.
     */
    private SharedPreferences.Editor editor;

    private CacheUtils(Context context) {
        preferences = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils(Utils.getApp());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, Object value) {
        if (editor == null) editor = preferences.edit();
        // A null value is put as null, which removes the key once written.
        editor.putString(key, value == null ? null : String.valueOf(value));
    }

    public void apply() {
        if (editor != null) {
            // apply writes in the background; save's commit blocks until the write is done.
            editor.apply();
            editor = null;
        }
    }

    public void save() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
