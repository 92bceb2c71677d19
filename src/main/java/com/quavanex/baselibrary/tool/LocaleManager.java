/*
 * Applies a language to an app's resources and remembers it. setLanguage turns a name into a
 * Locale through resolveLocale, writes it into the resources configuration, then stores the name
 * through LanguageStorage. getLanguageIndex reads that stored name back and maps it to a small
 * index. Names are localeMap keys such as "en", "zh_rCN" or "tailand", not always ISO codes.
 */
package com.quavanex.baselibrary.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class LocaleManager {

    /**
     * Keys are the names passed to setLanguage; values are the Locales applied for them.
     */
    private static HashMap<String, Locale> localeMap = new HashMap<String, Locale>(8) {{
        // 英文
        put("en", Locale.ENGLISH);
        // 德文
        put("de", Locale.GERMAN);
        // 西班牙
        put("es", LanguageLocales.spanish);
        // 法语
        put("fr",Locale.FRANCE);
        // 印地语
        put("hi", LanguageLocales.hindi);
        // 印度尼西亚语
        put("in", LanguageLocales.indonesian);
        // 葡萄牙语
        put("pt", LanguageLocales.portuguese);
        // Русский язык
        put("ru",LanguageLocales.russian );
        // 简体中文
        put("zh_rCN", Locale.SIMPLIFIED_CHINESE);
        // 繁体中文
        put("zh_rTW", Locale.TRADITIONAL_CHINESE);
        // 韩国
        put("korea", Locale.KOREA);
        // 日语
        put("japan",Locale.JAPAN);
        // 泰语
        put("tailand",LanguageLocales.thai);
    }};

    @SuppressLint("ObsoleteSdkInt")
    public static void setLanguage(Context context, String languageName) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();

        // Try to set desired locale.
        Locale locale = resolveLocale(languageName);
        // Configuration.setLocale exists only from API 17, so older versions assign the field
        // directly.
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // The new configuration affects only these Resources; any screen already drawn must reload
        // to show it.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        // Remember the desired language.
        LanguageStorage.setLanguage(context, languageName);
    }

    private static boolean isSupportedLanguage(String languageName) {
        return localeMap.containsKey(languageName);
    }

    /**
     * Maps "zh_rCN" or "zh" to 0, "en" to 1 and "tailand" to 2; any other value, for example "de"
     * or a device default "th", gives 1. The "zh" check covers the device-language fallback from
     * getLanguage2.
     */
    public static int getLanguageIndex(Context context) {
        String lang = LanguageStorage.getLanguage2(context);
        if (!TextUtils.isEmpty(lang)) {
            if (lang.equals("zh_rCN") || lang.equals("zh")) {
                return 0;// 中文
            } else if (lang.equals("en")) {
                return 1; // 英文
            } else if (lang.equals("tailand")) {
                return 2; // 泰语
            }
        }
        return 1; // 默认英文
    }

    /**
     * An exact key returns its mapped Locale. Otherwise, if the device default's language matches
     * any mapped Locale's language, the device default itself is returned with its country. For
     * example, "xx" on a de_AT device gives de_AT, but on an sv_SE device gives ENGLISH.
     */
    private static Locale resolveLocale(String languageName) {
        if (isSupportedLanguage(languageName))
            return localeMap.get(languageName);
        Locale locale = Locale.getDefault();
        for (String key : localeMap.keySet()) {
            if (TextUtils.equals(localeMap.get(key).getLanguage(), locale.getLanguage())) {
                return locale;
            }
        }
        return Locale.ENGLISH;
    }
}
