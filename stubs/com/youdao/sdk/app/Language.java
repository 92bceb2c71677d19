/*
 * Stand-in for the Youdao translation SDK (not served by any registry): a language, by the name
 * the app shows for it.
 */
package com.youdao.sdk.app;

public final class Language {

    private final String name;

    Language(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
