/*
 * Binds a UserCoreImpl, a user id and an HTTP callback so that, when invoked with an error, it
 * passes all three plus that error to UserCoreImpl.c and returns its result.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import kotlin.jvm.functions.Function1;

public final class UserErrorCallback implements Function1 {
    public final HttpRequestCallBack callback;
    public final UserCoreImpl userCore;
    public final long userId;

    public UserErrorCallback(UserCoreImpl userCoreImpl, long userId, HttpRequestCallBack httpRequestCallBack) {
        this.userCore = userCoreImpl;
        this.userId = userId;
        this.callback = httpRequestCallBack;
    }

    @Override
    public final Object invoke(Object obj) {
        UserCoreImpl userCoreImpl = this.userCore;
        long userId = this.userId;
        // The argument must be a Throwable, or the cast throws ClassCastException.
        return UserCoreImpl.c(userCoreImpl, userId, this.callback, (Throwable) obj);
    }
}
