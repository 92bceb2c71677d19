/*
 * Stand-in for the Youdao translation SDK (not served by any registry): why a translation failed.
 */
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL
}
