/*
 * Argument check: returns the value, or throws NullPointerException when it is null.
 */
package app.util;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
