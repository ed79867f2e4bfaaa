/*
 * Forwards one-argument callbacks to static UserCoreImpl handlers, picking the handler by the kind
 * fixed at construction and casting the stored target to the type that handler expects.
 */
package com.pelridor.xchat_core.user;

import com.garnozo.mobile.compose.list.ListActionLambda;

import gl.g_2;
import gl.h_2;

import kotlin.jvm.functions.Function1;

public final class UserCallbackDispatcher implements h_2, g_2 {

    // Selects which UserCoreImpl handler the call is forwarded to.
    public final int kind;
    public final Function1 target;

    public UserCallbackDispatcher(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 goes to a and any other kind to b.
        switch (this.kind) {
            case 1:
                UserCoreImpl.a((ListActionLambda) this.target, obj);
                break;
            default:
                UserCoreImpl.b((UserErrorCallback) this.target, obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 goes to e and any other kind to h; the cast throws ClassCastException if target
        // is not a UserErrorHandler.
        switch (this.kind) {
            case 0:
                return UserCoreImpl.e((UserErrorHandler) this.target, obj);
            default:
                return UserCoreImpl.h((UserErrorHandler) this.target, obj);
        }
    }
}
