/*
 * Process-wide values the app's code reads: languageCode is the language code the app's resources
 * use (as LanguageProvider last set it; "" before the language is applied), sent with web pages
 * and requests.
 */
package com.bumptech.glide;

public final class e {
    public static volatile String languageCode = "";

    private e() {
    }
}
