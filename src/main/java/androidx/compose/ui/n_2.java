/*
 * The modifier helper the app's hand-written composables call: composed adds a part that is
 * composed for each element it is used on, from a factory written as a plain function of the
 * modifier, the composer and the changed flags.
 */
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public final class n_2 {
    private n_2() {
    }

    public static Modifier composed(Modifier modifier,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
