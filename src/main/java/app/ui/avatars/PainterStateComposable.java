/*
 * Captures the arguments for one l0_2.SavedAccountRow call, including a u2_2 scroll state and two callbacks, and
 * forwards them with the composer each time invoke runs.
 */
package app.ui.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.Modifier;

import com.obdarel.sdk.pri_mini.l0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterStateComposable implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.painter.c_2 painter;
    public final String contentDescription;
    public final boolean visible;
    public final u2_2 scrollState;
    public final Function0 onPrimary;
    public final Function0 onDismiss;
    /**
     * flags feeds the value passed through G, while extraFlags goes through unchanged as the last
     * argument.
     */
    public final int flags;
    public final int extraFlags;

    public PainterStateComposable(Modifier modifier,
                                  androidx.compose.ui.graphics.painter.c_2 painter,
                                  String contentDescription,
                                  boolean visible,
                                  u2_2 scrollState,
                                  Function0 onPrimary,
                                  Function0 onDismiss,
                                  int flags,
                                  int extraFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.scrollState = scrollState;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer; obj2 must be a non-null Integer, since getClass is called on it, but
        // its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit, e.g. flags 4 becomes 5; extraFlags gets no such change.
        int changed = androidx.compose.runtime.b_2.G(this.flags | 1);
        int mask = this.extraFlags;

        l0_2.SavedAccountRow(modifier, painter, contentDescription, visible, scrollState, onPrimary, onDismiss, composer, changed, mask);

        return Unit.INSTANCE;
    }
}
