/*
 * Captures a state, a login type and callbacks so that a later two-argument invoke can forward
 * them, together with the supplied composer, to l0_2.b.
 */
package app.ui.avatars;

import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.j_2;

import com.pelridor.xchat_core.enumeric.LastLoginType;
import com.obdarel.sdk.pri_mini.l0_2;

import kotlin.Unit;

import app.function.a_2;
import app.function.l_2;
import app.function.p_2;

public final class LoginComposable implements p_2 {
    public final c1_2 state;
    public final LastLoginType loginType;
    public final l_2 onAccountSelected;
    public final a_2 onSuccess;
    public final a_2 onError;
    public final a_2 onCancel;
    public final a_2 onDismiss;

    public LoginComposable(c1_2 state, LastLoginType loginType, l_2 onAccountSelected, a_2 onSuccess, a_2 onError, a_2 onCancel, a_2 onDismiss, int flags) {
        this.state = state;
        this.loginType = loginType;
        this.onAccountSelected = onAccountSelected;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a j_2 and obj2 a non-null Integer; the getClass call throws
        // NullPointerException on null, though the number itself is never read.
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G(1);

        // Each invoke forwards the same captured values, so changing them means building a new
        // instance.
        l0_2.b(state, loginType, onAccountSelected, onSuccess, onError, onCancel, onDismiss, composer, changed);

        return Unit.INSTANCE;
    }
}
