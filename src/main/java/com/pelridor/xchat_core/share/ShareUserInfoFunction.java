/*
 * Adapts a single-argument callback to ShareCoreImpl. It stores uid, shareType, fragmentManager
 * and shareCore when created, and once a UserInfo arrives it passes all five values to the static
 * shareRoomUserLoaded and returns that call's result.
 */
package com.pelridor.xchat_core.share;

import androidx.fragment.app.i0_2;

import com.pelridor.xchat_core.user.bean.UserInfo;

import kotlin.jvm.functions.Function1;

public final class ShareUserInfoFunction implements Function1 {
    public final long uid;
    public final int shareType;
    public final i0_2 fragmentManager;
    public final ShareCoreImpl shareCore;

    public ShareUserInfoFunction(long uid, int shareType, i0_2 fragmentManager, ShareCoreImpl shareCore) {
        this.uid = uid;
        this.shareType = shareType;
        this.fragmentManager = fragmentManager;
        this.shareCore = shareCore;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a UserInfo, or the cast throws ClassCastException.
        return ShareCoreImpl.shareRoomUserLoaded(uid, shareType, fragmentManager, shareCore, (UserInfo) p1);
    }
}
