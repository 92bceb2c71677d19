/*
 * Stand-in for the Youdao translation SDK (not served by any registry): a translation result.
 */
package com.youdao.sdk.ydtranslate;

import java.util.List;

public class Translate {

    private final List<String> translations;

    public Translate(List<String> translations) {
        this.translations = translations;
    }

    public List<String> getTranslations() {
        return translations;
    }
}
