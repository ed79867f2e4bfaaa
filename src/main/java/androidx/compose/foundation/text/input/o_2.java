/*
 * Small helpers the app calls by this short name. For composables, A closes three levels in a
 * row, each a layout node (true) or a group (false). The rest build texts: p, q and f join their
 * parts in order (f puts the two numbers after their leading words, as in "check 7 days, price
 * 100 coin"), n and s finish a builder with a value (and a closing character), v starts a builder
 * with a value, and x makes the error for a broken state with its message.
 */
package androidx.compose.foundation.text.input;

import androidx.compose.runtime.Composer;

public final class o_2 {
    private o_2() {
    }

    /** Ends three levels; each flag says whether that level is a node rather than a group. */
    public static void A(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        end(composer, firstIsNode);
        end(composer, secondIsNode);
        end(composer, thirdIsNode);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static String p(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String q(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** lead + first + middle + second + tail, as in "check 7 days, price 100 coin". */
    public static String f(int first, String lead, int second, String middle, String tail) {
        return lead + first + middle + second + tail;
    }

    public static String n(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static String s(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder v(String value) {
        return new StringBuilder().append(value);
    }

    public static IllegalStateException x(String message) {
        return new IllegalStateException(message);
    }
}
