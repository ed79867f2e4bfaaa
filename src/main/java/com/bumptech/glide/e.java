/*
 * Process-wide values kept under the short name the app's code reads: b is the language code the
 * app's resources now use (as LanguageProvider last set it; "" before the language is applied),
 * sent with web pages and requests.
 */
package com.bumptech.glide;

public final class e {
    public static volatile String b = "";

    private e() {
    }
}
