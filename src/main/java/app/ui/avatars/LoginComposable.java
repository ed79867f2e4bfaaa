/*
 * Captures a state, a login type and callbacks so that a later two-argument invoke can forward
 * them, together with the supplied composer, to l0_2.LoginScreen.
 */
package app.ui.avatars;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.pelridor.xchat_core.enumeric.LastLoginType;
import com.obdarel.sdk.pri_mini.l0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginComposable implements Function2 {
    public final MutableState state;
    public final LastLoginType loginType;
    public final Function1 onAccountSelected;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public LoginComposable(MutableState state, LastLoginType loginType, Function1 onAccountSelected, Function0 onSuccess, Function0 onError, Function0 onCancel, Function0 onDismiss, int flags) {
        this.state = state;
        this.loginType = loginType;
        this.onAccountSelected = onAccountSelected;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer; the getClass call
        // throws NullPointerException on null, though the number itself is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        // Each invoke forwards the same captured values, so changing them means building a new
        // instance.
        l0_2.LoginScreen(state, loginType, onAccountSelected, onSuccess, onError, onCancel, onDismiss, composer, changed);

        return Unit.INSTANCE;
    }
}
