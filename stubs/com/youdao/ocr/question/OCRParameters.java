/*
 * Stand-in for the Youdao OCR SDK (not served by any registry): settings of a question
 * recognition; the screens only build and keep them.
 */
package com.youdao.ocr.question;

public class OCRParameters {

    private OCRParameters() {
    }

    public static class Builder {

        public Builder timeout(int timeout) {
            return this;
        }

        public Builder packageName(String packageName) {
            return this;
        }

        public OCRParameters build() {
            return new OCRParameters();
        }
    }
}
