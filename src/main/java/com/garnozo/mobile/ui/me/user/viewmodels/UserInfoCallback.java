/*
 * Turns the outcome of a user load into a Pair for the owner's userInfoLiveData.k. The Pair holds
 * the user, or null on failure, together with the notifyOnly flag. kind decides whether the
 * argument is read as a UserInfo or as a Throwable.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

import com.pelridor.xchat_core.user.bean.UserInfo;

import app.function.Function1;

import kotlin.Pair;
import kotlin.Unit;

public final class UserInfoCallback implements Function1 {
    public final UserInfoViewModel owner;
    public final boolean notifyOnly;
    // 0 handles a loaded user, any other value a failure
    public final int kind;

    public UserInfoCallback(UserInfoViewModel owner, boolean notifyOnly, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                UserInfo it = (UserInfo) arg;
                owner.userInfoLiveData.k(new Pair(it, notifyOnly));
                return Unit.INSTANCE;
            }
            default: {
                Throwable it = (Throwable) arg;
                // A failure puts null in the user slot and keeps the same notifyOnly flag that a
                // success would carry.
                owner.userInfoLiveData.k(new Pair(null, notifyOnly));
                return Unit.INSTANCE;
            }
        }
    }
}
