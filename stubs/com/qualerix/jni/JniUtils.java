/*
 * Stands in for the app's native cipher library (JniUtils: b seals a request text, a opens a reply
 * text, with a key held in native code that is not available here). This plain stand-in holds no
 * key and does no ciphering: both calls hand the text back unchanged, so the room socket's frames
 * ({"ed": text}) carry plain JSON to and from a stand-in server. Nothing here opens the real
 * service's sealed texts.
 */
package com.qualerix.jni;

import android.content.Context;

public final class JniUtils {

    private JniUtils() {
    }

    /** Opens a reply text; the stand-in returns it as it came. */
    public static String a(Context context, String text) {
        return text == null ? "" : text;
    }

    /** Seals a request text; the stand-in returns it as it came. */
    public static String b(Context context, String text) {
        return text == null ? "" : text;
    }
}
