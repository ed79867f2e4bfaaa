/*
 * Replays an AppUtils.PageScaffold call using a captured state, leading and trailing content
 * lambdas, colours, an enabled flag and a click callback. invoke ignores its Integer argument and
 * sets bit 0 of flags before b_2.G. It passes count as the last argument.
 */
package app.compose.controls;

import androidx.compose.material3.g8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.function.Function0;
import app.function.Function2;
import app.util.AppUtils;

import kotlin.Unit;

public final class ActionBarLambda implements Function2 {

    public final MutableState state;
    public final androidx.compose.runtime.internal.ComposableLambda leading;
    public final androidx.compose.runtime.internal.ComposableLambda trailing;
    public final g8_2 colors;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the changed bits from the original caller; a stored 4 is sent into b_2.G as 5.
     */
    public final int flags;
    /**
     * Sent unchanged as the final argument of every PageScaffold call.
     */
    public final int count;

    public ActionBarLambda(MutableState state, androidx.compose.runtime.internal.ComposableLambda leading, androidx.compose.runtime.internal.ComposableLambda trailing,
                           g8_2 colors, boolean enabled,
                           Function0 onClick, int flags, int count) {
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G(flags | 1);
        androidx.compose.runtime.internal.ComposableLambda a_2Var2 = this.trailing;
        Function0 function0 = this.onClick;
        int i = this.count;
        AppUtils.PageScaffold(this.state, this.leading, a_2Var2, this.colors, this.enabled, function0, composer, changed, i);
        return Unit.INSTANCE;
    }
}
