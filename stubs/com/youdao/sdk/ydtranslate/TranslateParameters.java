/*
 * Stand-in for the Youdao translation SDK (not served by any registry): what to translate from and
 * to, and how.
 */
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {

    private final Language from;
    private final Language to;

    private TranslateParameters(Builder builder) {
        from = builder.from;
        to = builder.to;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static class Builder {

        private Language from;
        private Language to;

        /** Who asks (the app's name for itself). */
        public Builder source(String source) {
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        /** Sound format of the spoken result; the stand-in speaks none. */
        public Builder sound(String sound) {
            return this;
        }

        /** Voice of the spoken result; the stand-in speaks none. */
        public Builder voice(String voice) {
            return this;
        }

        public Builder timeout(int timeout) {
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
