/*
 * Holds a modifier, a painter, a description, a visibility flag and two callbacks, and replays
 * them into l0_2.FoldedAccountRow each time invoke runs with a composer.
 */
package app.ui.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obdarel.sdk.pri_mini.l0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterComposable implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.painter.c_2 painter;
    public final String contentDescription;
    public final boolean visible;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    public PainterComposable(Modifier modifier, androidx.compose.ui.graphics.painter.c_2 painter, String contentDescription, boolean visible, Function0 onPrimary, Function0 onSecondary, int flags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer, and obj2 must be a non-null Integer, which is checked and then
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before G, e.g. flags 6 becomes 7 and flags 7 stays 7.
        int changed = androidx.compose.runtime.b_2.G(this.flags | 1);

        l0_2.FoldedAccountRow(modifier, painter, contentDescription, visible, onPrimary, onSecondary, composer, changed);

        return Unit.INSTANCE;
    }
}
