/*
 * Stand-in for the Youdao translation SDK (not served by any registry): the language for a name.
 */
package com.youdao.sdk.app;

public class LanguageUtils {

    public static Language getLangByName(String name) {
        return new Language(name);
    }
}
