/* Null-safe emptiness checks for lists. */
package utils;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
