package com.caldalio.config;

public class LanguageManager {

    /**
     * The language sent with material lists when none is given: 0, Chinese.
     */
    public static int defaultLanguage = 0;
}
