/*
 * Holds one resource ID constant, and the private constructor prevents instances.
 */
package com.caldalio.ocr;

public final class R$string {
    public static final int app_name = 2131755052;

    private R$string() {}
}
