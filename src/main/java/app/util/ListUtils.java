/*
 * Null-safe emptiness checks for lists and other collections.
 */
package app.util;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
