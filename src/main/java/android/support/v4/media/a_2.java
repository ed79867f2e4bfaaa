/*
 * Short shared snippets: builderOf and finishString make and finish the texts of log lines and
 * toString methods (finishString appends a last value and a closing character, then gives the
 * string); for composable nodes, updateCompositeKeyHash stores a changed composite key hash and
 * applies it to the node, and rememberMutableInteractionSource makes the interaction source a
 * clickable uses when the caller gave none and remembers it in the current slot.
 */
package android.support.v4.media;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** Remembers hash in the slot and sets it on the node through block. */
    public static <T> void updateCompositeKeyHash(int hash, Composer composer, int value,
            Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource rememberMutableInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static String finishString(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finishString(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder builderOf(int a, String b, int c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
