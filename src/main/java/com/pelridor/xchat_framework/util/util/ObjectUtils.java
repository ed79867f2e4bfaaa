/*
 * Null-safe object helpers for the string utilities: toString gives "" for null and the object's
 * own text otherwise.
 */
package com.pelridor.xchat_framework.util.util;

public class ObjectUtils {
    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }
}
