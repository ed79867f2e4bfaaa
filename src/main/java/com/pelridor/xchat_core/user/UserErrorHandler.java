/*
 * Routes a failure for one uid to one of two static UserCoreImpl handlers, chosen by the kind
 * fixed at construction; the argument is always cast to Throwable.
 */
package com.pelridor.xchat_core.user;

import kotlin.jvm.functions.Function1;

public final class UserErrorHandler implements Function1 {
    public final int kind;
    public final UserCoreImpl userCore;
    public final long uid;

    public UserErrorHandler(UserCoreImpl userCore, long uid, int kind) {
        this.kind = kind;
        this.userCore = userCore;
        this.uid = uid;
    }

    @Override
    public final Object invoke(Object p1) {
        // A kind of 0 calls onUserInfoFailed; every other value, such as 1 or -1, falls to
        // onUserInfoRequestFailed.
        switch(this.kind) {
            case 0:
                Throwable error = (Throwable)p1;
                return UserCoreImpl.onUserInfoFailed(this.userCore, this.uid, error);
            default:
                Throwable error2 = (Throwable)p1;
                return UserCoreImpl.onUserInfoRequestFailed(this.userCore, this.uid, error2);
        }
    }
}
