/*
 * Gives a fresh random UUID as text; the file uploader uses it as the stored object's key, so each
 * upload gets a name of its own.
 */
package com.pelridor.xchat_framework.util.util;

import java.util.UUID;

public final class UUIDUtil {

    private UUIDUtil() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
