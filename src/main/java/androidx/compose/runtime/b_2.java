/*
 * The node-property helper Java code calls with an explicit composer: set sets a property on the
 * node being built (only when it is new or the value changed), as Compose's Updater.set does for
 * Kotlin callers.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Sets value on the current node through block when the node is new or value changed. */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
