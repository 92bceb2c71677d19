/*
 * Stand-in for the Youdao online translation SDK (not served by any registry; translation needs
 * its service): lookup answers the listener at once, with the input marked as untranslated, so
 * that the translation screen runs.
 */
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.Collections;

public class Translator {

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(String input, String requestId, TranslateListener listener) {
        if (input == null || input.trim().isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            return;
        }
        String marked = "(untranslated " + parameters.getFrom() + " -> " + parameters.getTo() + ") " + input;
        listener.onResult(new Translate(Collections.singletonList(marked)), input, requestId);
    }
}
