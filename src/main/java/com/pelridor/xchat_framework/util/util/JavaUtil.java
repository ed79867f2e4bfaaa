/*
 * Lenient number parsing: str2long and str2int read a string (trimmed) and give 0 for null,
 * empty or unreadable text.
 */
package com.pelridor.xchat_framework.util.util;

public final class JavaUtil {

    private JavaUtil() {
    }

    public static long str2long(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int str2int(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
