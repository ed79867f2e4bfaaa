/*
 * Binds a UserCoreImpl and a uid to a single-argument callback. When it receives a loaded
 * UserInfo, it forwards all three to the static onUserInfoLoaded and returns that call's result.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.user.bean.UserInfo;

import kotlin.jvm.functions.Function1;

public final class UserInfoFunction implements Function1 {
    public final UserCoreImpl userCore;
    public final long uid;

    public UserInfoFunction(UserCoreImpl userCore, long uid) {
        this.userCore = userCore;
        this.uid = uid;
    }

    @Override
    public final Object invoke(Object p1) {
        return UserCoreImpl.onUserInfoLoaded(userCore, uid, (UserInfo) p1);
    }
}
