/*
 * Stores a chosen language code under one key in the private "spf" preferences file and reads it
 * back. When nothing is stored, the device's default language is used instead.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageStorage {
    private static String languageKey = "app_language";

    public static String getLanguage2(Context context) {
        // An unset key reads as "", so an empty stored value also falls back to the device
        // language, such as "fr" on a French device.
        if (TextUtils.isEmpty(loadString(context, languageKey))) {
            return Locale.getDefault().getLanguage();
        } else {
            return loadString(context, languageKey);
        }
    }

    private static String loadString(Context context, String key) {
        SharedPreferences spf = context.getSharedPreferences("spf", Context.MODE_PRIVATE);
        String value = spf.getString(key, "");
        return value;
    }

    public static void setLanguage(Context context, String language) {
        if (language == null) {
            // Null is stored as "en" so a later read never falls back to the device language.
            language = "en";
        }
        saveString(context, languageKey, language);
    }

    private static void saveString(Context context, String key, String language) {
        SharedPreferences spf = context.getSharedPreferences("spf", Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = spf.edit();
        spEdit.putString(key, language);
        // commit writes synchronously, so a read right after this call sees the new value.
        spEdit.commit();
    }
}
