/*
 * A text helper the app calls: finishString appends a last value and a closing character to a
 * builder, then gives the string.
 */
package androidx.compose.foundation.text.input;

public final class o_2 {
    private o_2() {
    }

    public static String finishString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
